/*
 * Walks a view tree depth first, parent before children, and collects only the TextViews now
 * shown. texts returns their strings in that walk order, and find returns the first one whose text
 * matches exactly.
 */
package util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the texts that a view tree shows, and the view that shows a given text.
 */
public class ViewTexts {

    private static void collect(View view, List<TextView> shown) {
        // isShown needs the view and every ancestor visible and attached to a window, so texts of
        // hidden or dismissed views are left out. Buttons count too, as they extend TextView.
        if (view instanceof TextView && view.isShown()) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    public static List<String> texts(View view) {
        List<TextView> shown = new ArrayList<>();
        collect(view, shown);
        List<String> texts = new ArrayList<>();
        for (TextView textView : shown) {
            texts.add(textView.getText().toString());
        }
        return texts;
    }

    public static TextView find(View view, String text) {
        List<TextView> shown = new ArrayList<>();
        collect(view, shown);
        for (TextView textView : shown) {
            if (text.equals(textView.getText().toString())) {
                return textView;
            }
        }
        // Gives null when no shown TextView has exactly this text, so a caller that clicks the
        // result fails on a missing text.
        return null;
    }
}
