/*
 * Supplies a SmartRefreshLayout classic header whose state labels can be changed through public
 * fields. The inner view shadows each protected label of ClassicsHeader with a public field of the
 * same name, seeded from the base value. At the start of each state change and finish, all of
 * these fields are copied back into the base fields. Edits made between events therefore take
 * effect at the next one.
 */
package app.widget;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsHeaderStyle extends HeaderStyle {

    /**
     * Created once in the constructor; getStyle returns this same instance on every call.
     */
    ClassicsHeaderView header;

    public ClassicsHeaderStyle(Context context) {
        super(context);

        header = new ClassicsHeaderView(context);
    }

    @Override
    public ClassicsHeaderView getStyle() {
        return header;
    }

    class ClassicsHeaderView extends ClassicsHeader {

        public ClassicsHeaderView(Context context) {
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
        public String mTextSecondary = super.mTextSecondary;
        public String mTextFinish = super.mTextFinish;
        public String mTextFailed = super.mTextFailed;
        public String mTextUpdate = super.mTextUpdate;

        /**
         * The base header reads its own fields, so the labels set here are handed on before it does.
         */
        private void applyTexts() {
            super.mTextPulling = mTextPulling;
            super.mTextRelease = mTextRelease;
            super.mTextLoading = mTextLoading;
            super.mTextRefreshing = mTextRefreshing;
            super.mTextSecondary = mTextSecondary;
            super.mTextFinish = mTextFinish;
            super.mTextFailed = mTextFailed;
            super.mTextUpdate = mTextUpdate;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            // Labels edited since the last event are pushed down before the base header picks its
            // text for the new state.
            applyTexts();
            super.onStateChanged(refreshLayout, oldState, newState);
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            // Copied again so the finish or failed text the base shows reflects the latest edits.
            applyTexts();
            return super.onFinish(refreshLayout, success);
        }
    }
}
