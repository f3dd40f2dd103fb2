package app.core;

import android.graphics.Color;

/**
 * Stand-in for the UI framework's colour helper, written from its callers.
 */
public class ColorUtil {

    /**
     * "#RRGGBB", "#AARRGGBB" or a colour name, as ARGB.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
