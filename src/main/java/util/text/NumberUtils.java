/*
 * Builds the decimal string of an int by concatenation, so -5 gives "-5".
 */
package util.text;

public class NumberUtils {
    public static String intToString(int n) {
        return n+"";
    }

}
