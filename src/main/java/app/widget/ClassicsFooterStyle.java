/*
 * Supplies a SmartRefreshLayout classic footer whose state labels can be changed through public
 * fields. The inner view shadows each protected label of ClassicsFooter with a public field of the
 * same name, seeded from the base value. At the start of each state change, finish and
 * no-more-data call, all of these fields are copied back into the base fields. Edits therefore
 * show up the next time the footer sets its text.
 */
package app.widget;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsFooterStyle extends FooterStyle {

    /**
     * Created once in the constructor; getStyle returns this same instance on every call.
     */
    ClassicsFooterView footer;

    public ClassicsFooterStyle(Context context) {
        super(context);

        footer = new ClassicsFooterView(context);
    }

    @Override
    public ClassicsFooterView getStyle() {
        return footer;
    }

    class ClassicsFooterView extends ClassicsFooter {

        public ClassicsFooterView(Context context) {
            super(context);
        }

        /**
         * Field initializers run after super(context), so each public label starts as the text the
         * base constructor set.
         */
        public String mTextPulling = super.mTextPulling;
        public String mTextRelease = super.mTextRelease;
        public String mTextLoading = super.mTextLoading;
        public String mTextRefreshing = super.mTextRefreshing;
        public String mTextNothing = super.mTextNothing;
        public String mTextFinish = super.mTextFinish;
        public String mTextFailed = super.mTextFailed;

        /**
         * The base footer reads its own fields, so the labels set here are handed on before it does.
         */
        private void applyTexts() {
            super.mTextPulling = mTextPulling;
            super.mTextRelease = mTextRelease;
            super.mTextLoading = mTextLoading;
            super.mTextRefreshing = mTextRefreshing;
            super.mTextNothing = mTextNothing;
            super.mTextFinish = mTextFinish;
            super.mTextFailed = mTextFailed;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            // Labels edited since the last event are pushed down before the base footer picks its
            // text for the new state.
            applyTexts();
            super.onStateChanged(refreshLayout, oldState, newState);
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            applyTexts();
            return super.onFinish(refreshLayout, success);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // Labels are copied before the base call, so switching the no-more-data mark uses the
            // current texts.
            applyTexts();
            return super.setNoMoreData(noMoreData);
        }
    }
}
