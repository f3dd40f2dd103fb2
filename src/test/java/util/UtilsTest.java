/*
 * Plain JUnit tests, with no Robolectric, for the string, list, map and number helpers in util.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import util.collection.ListUtils;
import util.collection.MapUtils;
import util.text.NumberUtils;
import util.text.StringUtils;

public class UtilsTest {

    @Test
    public void substringBetweenMarkers() {
        // false returns only the text between the markers, while true keeps the markers as well.
        assertEquals("bc", StringUtils.substringBetween("a[bc]d", "[", "]", false));
        assertEquals("[bc]", StringUtils.substringBetween("a[bc]d", "[", "]", true));
        // Empty content, a missing start marker, and an end marker found only before the start
        // marker all give an empty string rather than null.
        assertEquals("", StringUtils.substringBetween("a[]d", "[", "]", false));
        assertEquals("", StringUtils.substringBetween("abc]d", "[", "]", false));
        assertEquals("", StringUtils.substringBetween("a]b[c", "[", "]", false));
    }

    @Test
    public void stringComparisons() {
        assertTrue(StringUtils.equalsNullSafe(null, null));
        assertFalse(StringUtils.equalsNullSafe(null, "a"));
        assertFalse(StringUtils.equalsNullSafe("a", null));
        assertTrue(StringUtils.equalsNullSafe("a", "a"));
        // startsWithAt compares at the given index: "下载" begins at index 2 of the four-character
        // 歌单下载, not at 1.
        assertTrue(StringUtils.startsWithAt("歌单下载", "下载", 2));
        assertFalse(StringUtils.startsWithAt("歌单下载", "下载", 1));
    }

    @Test
    public void bytesToStringFallsBackOnUnknownCharset() {
        assertEquals("歌单", StringUtils.bytesToString("歌单".getBytes(StandardCharsets.UTF_16LE), "UTF-16LE"));
        // An unknown charset name does not throw, and ASCII bytes still decode to abc.
        assertEquals("abc", StringUtils.bytesToString("abc".getBytes(StandardCharsets.US_ASCII), "no-such-charset"));
    }

    @Test
    public void listMapAndNumberHelpers() {
        ArrayList<String> list = new ArrayList<>();
        ListUtils.addItem(list, "a");
        ListUtils.addItem(list, "b");
        assertEquals(2, ListUtils.getSize(list));
        assertEquals("b", ListUtils.getListItem(list, 1));
        ListUtils.clearList(list);
        assertEquals(0, ListUtils.getSize(list));

        HashMap<String, String> map = new HashMap<>();
        MapUtils.putEntry(map, "k", "1");
        // putValue on an existing key replaces the value, so the map keeps one entry holding "2".
        MapUtils.putValue(map, "k", "2");
        assertEquals(1, map.size());
        assertEquals("2", map.get("k"));

        assertEquals("-7", NumberUtils.intToString(-7));
    }
}
