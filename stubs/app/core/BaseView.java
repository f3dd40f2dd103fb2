/*
 * Keeps the view that onCreateView returns during construction and forwards size, colour, state
 * and click setters to it. The size setters fall back to wrap-content margin params when the view
 * has none.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import framework.ui.core.ViewEvents;

/**
 * Stand-in for the UI framework's component base, written from its callers: a component keeps
 * the Android view that onCreateView makes. Sizes are pixels (-1 match parent, -2 wrap content),
 * the Dp setters take dp, colours are ARGB ints.
 */
public abstract class BaseView {

    protected View view;

    public BaseView(Context context) {
        view = onCreateView(context);
    }

    public abstract View onCreateView(Context context);

    public View getView() {
        return view;
    }

    private ViewGroup.LayoutParams layoutParams() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null ? params : new ViewGroup.MarginLayoutParams(-2, -2);
    }

    public void setWidth(int px) {
        ViewGroup.LayoutParams params = layoutParams();
        params.width = px;
        view.setLayoutParams(params);
    }

    public void setHeight(int px) {
        ViewGroup.LayoutParams params = layoutParams();
        params.height = px;
        view.setLayoutParams(params);
    }

    public void setWidthDp(int dp) {
        setWidth(Math.round(dp * view.getResources().getDisplayMetrics().density));
    }

    public void setHeightDp(int dp) {
        setHeight(Math.round(dp * view.getResources().getDisplayMetrics().density));
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setBackgroundResource(int resId) {
        view.setBackgroundResource(resId);
    }

    public void setZIndex(int z) {
        view.setZ(z);
    }

    public void setElevation(int px) {
        view.setElevation(px);
    }

    public void setSelected(boolean selected) {
        view.setSelected(selected);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void setAlpha(double alpha) {
        view.setAlpha((float) alpha);
    }

    public void setOnClickCallback(final ViewEvents.ClickCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.dispatch();
            }
        });
    }
}
