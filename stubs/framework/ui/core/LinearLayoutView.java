package framework.ui.core;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Part of the UI framework stand-in: a LinearLayout component.
 */
public class LinearLayoutView extends BaseLayout {

    public LinearLayoutView(Context context) {
        super(context);
    }

    @Override
    public LinearLayout onCreateView(Context context) {
        return new LinearLayout(context);
    }

    @Override
    public LinearLayout getView() {
        return (LinearLayout) view;
    }

    public void setGravity(int gravity) {
        getView().setGravity(gravity);
    }

    /**
     * true stands the children one above another, false side by side.
     */
    public void setCentered(boolean centered) {
        getView().setOrientation(centered ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }
}
