package framework.ui.core;

import android.content.Context;
import android.widget.RelativeLayout;

import app.core.BaseView;

/**
 * Part of the UI framework stand-in: a RelativeLayout component. setBelow and setRightOf place a
 * child by a view id; the setAlign calls align it to the layout's own edges.
 */
public class RelativeLayoutView extends BaseLayout {

    public RelativeLayoutView(Context context) {
        super(context);
    }

    @Override
    public RelativeLayout onCreateView(Context context) {
        return new RelativeLayout(context);
    }

    private void setRule(BaseView child, int verb, int subject) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) paramsOf(child);
        params.addRule(verb, subject);
        child.getView().setLayoutParams(params);
    }

    public void setBelow(BaseView child, int id) {
        setRule(child, RelativeLayout.BELOW, id);
    }

    public void setRightOf(BaseView child, int id) {
        setRule(child, RelativeLayout.RIGHT_OF, id);
    }

    public void setAlignLeft(BaseView child, boolean value) {
        setRule(child, RelativeLayout.ALIGN_PARENT_LEFT, value ? RelativeLayout.TRUE : 0);
    }

    public void setAlignRight(BaseView child, boolean value) {
        setRule(child, RelativeLayout.ALIGN_PARENT_RIGHT, value ? RelativeLayout.TRUE : 0);
    }

    public void setAlignTop(BaseView child, boolean value) {
        setRule(child, RelativeLayout.ALIGN_PARENT_TOP, value ? RelativeLayout.TRUE : 0);
    }

    public void setAlignBottom(BaseView child, boolean value) {
        setRule(child, RelativeLayout.ALIGN_PARENT_BOTTOM, value ? RelativeLayout.TRUE : 0);
    }
}
