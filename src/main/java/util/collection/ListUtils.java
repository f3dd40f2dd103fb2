/*
 * Static helpers that forward directly to ArrayList<String> operations. getListItem delegates to
 * getItem, so both throw for an index outside 0 to size minus one.
 */
package util.collection;

import java.util.ArrayList;

public class ListUtils {
    public static String getListItem(ArrayList<String> list, int index) {
        return getItem(list, index);
    }

    public static void addItem(ArrayList<String> target, String value) {
        target.add(value);
    }

    public static String getItem(ArrayList<String> list, int index) {
        return list.get(index);
    }

    public static void clearList(ArrayList<String> list) {
        list.clear();
    }

    public static int getSize(ArrayList<String> list) {
        return list.size();
    }
}
