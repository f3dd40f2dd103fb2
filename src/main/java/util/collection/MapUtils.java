/*
 * putEntry delegates to putValue, which calls HashMap.put and replaces any earlier value for the
 * key.
 */
package util.collection;

import java.util.HashMap;

public class MapUtils {
    public static void putEntry(HashMap<String, String> map, String key, String value) {
        putValue(map, key, value);
    }

    public static void putValue(HashMap<String, String> target, String key, String value) {
        target.put(key, value);
    }
}
