/*
 * String helpers built on the standard String methods. substringBetween finds the two markers and
 * then cuts the text through substringRange, whose end index is inclusive. Byte decoding falls
 * back to the default charset if the named one fails.
 */
package util.text;

public class StringUtils {

    /**
     * Two nulls compare equal, and a null compared with a non-null is unequal.
     */
    public static boolean equalsNullSafe(String a, String b) {
        if (a == null) {
            return (b == null);
        }
        return a.equals(b);
    }

    public static boolean startsWithAt(String value, String prefix, int startIndex) {
        return value.startsWith(prefix, startIndex);
    }

    /**
     * Returns "" when either marker is missing, and the end marker is searched for only after the
     * start marker. For "a[bc]d" with "[" and "]", the start is at 1 and the end at 4, giving
     * "[bc]" when markers are included and "bc" otherwise.
     */
    public static String substringBetween(String value, String startString, String endString, boolean returnIncludingStartAndEnd) {

        int startIndex = value.indexOf(startString);
        if (startIndex == -1) {
            return "";
        }
        int startAt = startIndex;
        startIndex += startString.length();
        int endIndex = value.indexOf(endString, startIndex);
        if (endIndex == -1) {
            return "";
        }

        if (returnIncludingStartAndEnd) {
            return substringRange(value, startAt, endIndex + endString.length() - 1);
        } else {
            // With adjacent markers, as in "[]", the call becomes substringRange(value, 1, 0) and
            // yields "".
            return substringRange(value, startAt + startString.length(), endIndex - 1);
        }

    }

    // endIndex is inclusive
    public static String substringRange(String value, int startIndex, int endIndex) {

        return value.substring(startIndex, endIndex + 1);

    }

    public static String bytesToString(byte[] bytes, String charsetName) {
        try {
            // Any exception, such as an unknown charset name, falls back to the platform default
            // charset.
            return new String (bytes, charsetName);
        } catch (Exception e) {
            return new String(bytes);
        }
    }

}
