package framework.ui.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.BaseView;
import app.ui.view.ViewComponentHolder;

/**
 * Stand-in for the UI framework's composite view, written from its callers: the constructor keeps
 * the context and runs onInit, which builds the content and hands its root to setLayout.
 */
public abstract class BaseComponent extends BaseView implements ViewComponentHolder {

    protected Context context;

    public BaseComponent(Context context) {
        super(context);
        this.context = context;
        onInit();
    }

    @Override
    public View onCreateView(Context context) {
        return new FrameLayout(context);
    }

    public abstract void onInit();

    public void setLayout(BaseView root) {
        ((ViewGroup) view).addView(root.getView());
    }

    @Override
    public BaseView getComponent() {
        return this;
    }
}
