package framework.ui.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * Part of the UI framework stand-in: a FrameLayout drawn as a rounded rectangle, which can hold
 * other components. Radius and border are pixels.
 */
public class ShapeComponent extends BaseLayout {

    private final GradientDrawable shape = new GradientDrawable();

    public ShapeComponent(Context context) {
        super(context);
        view.setBackground(shape);
    }

    @Override
    public FrameLayout onCreateView(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setCornerRadius(int px) {
        shape.setCornerRadius(px);
    }

    /**
     * No caller sets a border colour, so the border is black.
     */
    public void setBorderWidth(int px) {
        shape.setStroke(px, Color.BLACK);
    }
}
