package app.widget;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The header is built once per style object and getStyle always returns that instance; a view has
 * one parent, so one style backs one RefreshView.
 */
public class ClassicsHeaderStyle extends HeaderStyle {

    ClassicsHeaderView header;

    public ClassicsHeaderStyle(Context context) {
        super(context);

        header = new ClassicsHeaderView(context);
    }

    @Override
    public ClassicsHeaderView getStyle() {
        return header;
    }

    /**
     * Being an inner class, each header keeps a reference to its enclosing style.
     */
    class ClassicsHeaderView extends ClassicsHeader {

        public ClassicsHeaderView(Context context) {
            super(context);
        }

        public String mTextPulling;
        public String mTextRelease;
        public String mTextLoading;
        public String mTextRefreshing;
        public String mTextSecondary;
        public String mTextFinish;
        public String mTextFailed;
        public String mTextUpdate;

    }
}
