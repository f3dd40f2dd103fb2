package app.widget;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The footer is built once per style object and getStyle always returns that instance; a view has
 * one parent, so one style backs one RefreshView.
 */
public class ClassicsFooterStyle extends FooterStyle {

    ClassicsFooterView footer;

    public ClassicsFooterStyle(Context context) {
        super(context);

        footer = new ClassicsFooterView(context);
    }

    @Override
    public ClassicsFooterView getStyle() {
        return footer;
    }

    /**
     * Being an inner class, each footer keeps a reference to its enclosing style.
     */
    class ClassicsFooterView extends ClassicsFooter {

        public ClassicsFooterView(Context context) {
            super(context);
        }

        public String mTextPulling;
        public String mTextRelease;
        public String mTextLoading;
        public String mTextRefreshing;
        public String mTextNothing;
        public String mTextFinish;
        public String mTextFailed;

    }
}
