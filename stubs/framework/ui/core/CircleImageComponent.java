package framework.ui.core;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Part of the UI framework stand-in: an image clipped to the circle that fits its bounds.
 */
public class CircleImageComponent extends ImageComponent {

    public CircleImageComponent(Context context) {
        super(context);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setOval(0, 0, v.getWidth(), v.getHeight());
            }
        });
        view.setClipToOutline(true);
    }
}
