package framework.ui.core;

import android.content.Context;
import android.widget.ImageView;

import app.core.BaseView;

/**
 * Part of the UI framework stand-in: an ImageView component.
 */
public class ImageComponent extends BaseView {

    public ImageComponent(Context context) {
        super(context);
    }

    @Override
    public ImageView onCreateView(Context context) {
        return new ImageView(context);
    }

    @Override
    public ImageView getView() {
        return (ImageView) view;
    }

    public void setImageResource(int resId) {
        getView().setImageResource(resId);
    }
}
