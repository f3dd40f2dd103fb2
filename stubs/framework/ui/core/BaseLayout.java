package framework.ui.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.BaseView;

/**
 * Part of the UI framework stand-in: a component that holds other components. The child setters
 * act on the layout parameters that the child got when it was added; margins are pixels.
 */
public abstract class BaseLayout extends BaseView {

    public BaseLayout(Context context) {
        super(context);
    }

    @Override
    public ViewGroup getView() {
        return (ViewGroup) view;
    }

    public void addComponent(BaseView component) {
        getView().addView(component.getView());
    }

    protected ViewGroup.MarginLayoutParams paramsOf(BaseView child) {
        return (ViewGroup.MarginLayoutParams) child.getView().getLayoutParams();
    }

    public void setMarginLeft(BaseView child, int px) {
        ViewGroup.MarginLayoutParams params = paramsOf(child);
        params.leftMargin = px;
        child.getView().setLayoutParams(params);
    }

    public void setMarginTop(BaseView child, int px) {
        ViewGroup.MarginLayoutParams params = paramsOf(child);
        params.topMargin = px;
        child.getView().setLayoutParams(params);
    }

    public void setMarginBottom(BaseView child, int px) {
        ViewGroup.MarginLayoutParams params = paramsOf(child);
        params.bottomMargin = px;
        child.getView().setLayoutParams(params);
    }

    public void setMarginStart(BaseView child, int px) {
        ViewGroup.MarginLayoutParams params = paramsOf(child);
        params.setMarginStart(px);
        child.getView().setLayoutParams(params);
    }

    public void setMarginEnd(BaseView child, int px) {
        ViewGroup.MarginLayoutParams params = paramsOf(child);
        params.setMarginEnd(px);
        child.getView().setLayoutParams(params);
    }

    /**
     * A weight counts only inside a LinearLayout; other layouts have none to set.
     */
    public void setWeight(BaseView child, int weight) {
        ViewGroup.MarginLayoutParams params = paramsOf(child);
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            child.getView().setLayoutParams(params);
        }
    }
}
