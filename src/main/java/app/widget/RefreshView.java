/*
 * Wraps a SmartRefreshLayout as a BaseView, exposing its pull-to-refresh and load-more settings as
 * plain setters and forwarding refresh and load-more events to single replaceable callbacks.
 * onCreateView supplies the layout, and getView casts the inherited view back to
 * SmartRefreshLayout for every other method. The constructor registers the two listeners and
 * installs the classic header and footer, which setHeaderStyle and setFooterStyle can later
 * replace. State queries read flags of the layout's current RefreshState. The finish methods end a
 * refresh or load, whether it was started by a drag or by one of the auto methods.
 */
package app.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.core.BaseView;
import app.core.ColorUtil;

public class RefreshView extends BaseView {

    public RefreshView(Context context) {
        super(context);

        // The listeners only call dispatch methods, so callbacks set after construction still
        // receive events.
        getView().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dispatchRefresh();
            }
        });

        getView().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                dispatchLoadMore();
            }
        });

        // Installs the default header and footer; the style objects themselves are not kept, only
        // the views their getStyle returns.
        getView().setRefreshHeader(new ClassicsHeaderStyle(context).getStyle());
        getView().setRefreshFooter(new ClassicsFooterStyle(context).getStyle());
    }

    @Override
    public SmartRefreshLayout getView() {
        // The cast holds as long as the inherited view field holds the layout made by
        // onCreateView.
        return (SmartRefreshLayout) view;
    }

    @Override
    public ViewGroup onCreateView(Context context) {
        // Returns a new layout for the given context on each call; no listeners, header or footer
        // are attached here.
        return new SmartRefreshLayout(context);
    }

    /**
     * Replaces the current header with the view the style returns; value must not be null, since
     * getStyle is called on it.
     */
    public final void setHeaderStyle(HeaderStyle value) {
        getView().setRefreshHeader(value.getStyle());
    }

    public final void setFooterStyle(FooterStyle value) {
        getView().setRefreshFooter(value.getStyle());
    }

    /**
     * This and the next four queries read a flag of the layout's current RefreshState on each
     * call; nothing is cached here.
     */
    public final boolean isDragging() {
        return getView().getState().isDragging;
    }

    public final boolean isFinishing() {
        return getView().getState().isFinishing;
    }

    public final boolean isHeader() {
        return getView().getState().isHeader;
    }

    public final boolean isFooter() {
        return getView().getState().isFooter;
    }

    public final boolean isOpening() {
        return getView().getState().isOpening;
    }

    public final void setReboundDuration(int duration) {
        getView().setReboundDuration(duration);
    }

    /**
     * The int is widened to the float the layout takes, so only whole dp values can be given; the
     * Px variants below take pixels instead.
     */
    public final void setHeaderHeight(int heightDp) {
        getView().setHeaderHeight(heightDp);
    }

    public final void setFooterHeight(int heightDp) {
        getView().setFooterHeight(heightDp);
    }

    public final void setHeaderInsetStart(int valueDp) {
        getView().setHeaderInsetStart(valueDp);
    }

    public final void setHeaderInsetStartPx(int valuePx) {
        getView().setHeaderInsetStartPx(valuePx);
    }

    public final void setFooterInsetStart(int valueDp) {
        getView().setFooterInsetStart(valueDp);
    }

    public final void setFooterInsetStartPx(int valuePx) {
        getView().setFooterInsetStartPx(valuePx);
    }

    /**
     * Narrowed from double to float, so any extra precision is dropped; for example, 0.5 passes as
     * 0.5f.
     */
    public final void setDragRate(double d) {
        getView().setDragRate((float) d);
    }

    /**
     * This and the trigger-rate setters accept only whole-number rates, widened to float; for
     * example, 2 passes as 2.0f.
     */
    public final void setHeaderMaxDragRate(int d) {
        getView().setHeaderMaxDragRate(d);
    }

    public final void setFooterMaxDragRate(int d) {
        getView().setFooterMaxDragRate(d);
    }

    public final void setHeaderTriggerRate(int d) {
        getView().setHeaderTriggerRate(d);
    }

    public final void setFooterTriggerRate(int d) {
        getView().setFooterTriggerRate(d);
    }

    /**
     * Each enable or disable setter from here on passes its flag straight to the layout method of
     * the same name; no state is kept here.
     */
    public final void setEnableRefresh(boolean enable) {
        getView().setEnableRefresh(enable);
    }

    public final void setEnableLoadMore(boolean enable) {
        getView().setEnableLoadMore(enable);
    }

    public final void setEnableAutoLoadMore(boolean enable) {
        getView().setEnableAutoLoadMore(enable);
    }

    public final void setEnablePureScrollMode(boolean enable) {
        getView().setEnablePureScrollMode(enable);
    }

    public final void setEnableNestedScroll(boolean enable) {
        getView().setEnableNestedScroll(enable);
    }

    public final void setEnableOverScrollBounce(boolean enable) {
        getView().setEnableOverScrollBounce(enable);
    }

    public final void setEnableScrollContentWhenRefreshed(boolean enable) {
        getView().setEnableScrollContentWhenRefreshed(enable);
    }

    public final void setEnableScrollContentWhenLoaded(boolean enable) {
        getView().setEnableScrollContentWhenLoaded(enable);
    }

    public final void setEnableHeaderTranslationContent(boolean enable) {
        getView().setEnableHeaderTranslationContent(enable);
    }

    public final void setEnableFooterTranslationContent(boolean enable) {
        getView().setEnableFooterTranslationContent(enable);
    }

    public final void setEnableLoadMoreWhenContentNotFull(boolean enable) {
        getView().setEnableLoadMoreWhenContentNotFull(enable);
    }

    public final void setEnableFooterFollowWhenNoMoreData(boolean enable) {
        getView().setEnableFooterFollowWhenNoMoreData(enable);
    }

    public final void setEnableOverScrollDrag(boolean enable) {
        getView().setEnableOverScrollDrag(enable);
    }

    public final void setEnableClipHeaderWhenFixedBehind(boolean enable) {
        getView().setEnableClipHeaderWhenFixedBehind(enable);
    }

    public final void setEnableClipFooterWhenFixedBehind(boolean enable) {
        getView().setEnableClipFooterWhenFixedBehind(enable);
    }

    public final void setDisableContentWhenRefresh(boolean disable) {
        getView().setDisableContentWhenRefresh(disable);
    }

    public final void setDisableContentWhenLoading(boolean disable) {
        getView().setDisableContentWhenLoading(disable);
    }

    /**
     * These four take view ids rather than views.
     */
    public final void setFixedHeaderViewId(int id) {
        getView().setFixedHeaderViewId(id);
    }

    public final void setFixedFooterViewId(int id) {
        getView().setFixedFooterViewId(id);
    }

    public final void setHeaderTranslationViewId(int id) {
        getView().setHeaderTranslationViewId(id);
    }

    public final void setFooterTranslationViewId(int id) {
        getView().setFooterTranslationViewId(id);
    }

    /**
     * Both strings go through ColorUtil.parseColor before reaching the layout, primary color first
     * and accent second.
     */
    public final void setPrimaryColors(String primaryColor, String accentColor) {
        getView().setPrimaryColors(ColorUtil.parseColor(primaryColor), ColorUtil.parseColor(accentColor));
    }

    public final void autoRefreshAll() {
        // prepareAutoRefresh must run before autoRefresh, so that the flag is already cleared when
        // the refresh begins.
        prepareAutoRefresh();
        getView().autoRefresh();
    }

    /**
     * Clears the no-more-data mark that finishLoadMoreNoData sets, so that a list refreshed as a
     * whole can load more again.
     */
    public final void prepareAutoRefresh() {
        getView().setNoMoreData(false);
    }

    public final void startAutoLoadMore() {
        getView().autoLoadMore();
    }

    /**
     * The animation-only variants move the header or footer without firing onRefresh or
     * onLoadMore, so no callback runs.
     */
    public final void startAutoRefreshAnimationOnly() {
        getView().autoRefreshAnimationOnly();
    }

    public final void startAutoLoadMoreAnimationOnly() {
        getView().autoLoadMoreAnimationOnly();
    }

    /**
     * delay is in milliseconds, as the layout's autoRefresh and autoLoadMore take it.
     */
    public final void startAutoRefreshWithDelay(int delay) {
        getView().autoRefresh(delay);
    }

    public final void startAutoLoadMoreWithDelay(int delay) {
        getView().autoLoadMore(delay);
    }

    public final void finishRefreshNow() {
        getView().finishRefresh();
    }

    public final void finishLoadMoreNow() {
        getView().finishLoadMore();
    }

    public final void finishRefreshWithDelay(int delay) {
        getView().finishRefresh(delay);
    }

    public final void finishLoadMoreWithDelay(int delay) {
        getView().finishLoadMore(delay);
    }

    /**
     * value means failed, so it is inverted into the success flag: finishRefreshFailed(true) calls
     * finishRefresh(false) and shows the failed state, while false reports success.
     */
    public final void finishRefreshFailed(boolean value) {
        getView().finishRefresh(!value);
    }

    /**
     * Same inversion for load more: true calls finishLoadMore(false).
     */
    public final void finishLoadMoreFailed(boolean value) {
        getView().finishLoadMore(!value);
    }

    /**
     * Sets the no-more-data mark; prepareAutoRefresh or setNoMoreDataState(false) clears it.
     */
    public final void finishLoadMoreNoData() {
        getView().finishLoadMoreWithNoMoreData();
    }

    public final void setNoMoreDataState(boolean value) {
        getView().setNoMoreData(value);
    }

    public final void closeOpenHeaderOrFooter() {
        getView().closeHeaderOrFooter();
    }

    /**
     * value must implement OnMultiListener, or the cast throws ClassCastException; null passes the
     * cast unchanged.
     */
    public final void setMultiListener(Object value) {
        getView().setOnMultiListener((OnMultiListener) value);
    }

    /**
     * One slot per event here and below; setting replaces the previous callback, and null removes
     * it.
     */
    private RefreshCallback refreshCallback;

    public interface RefreshCallback {
        void dispatch();
    }

    public final void setRefreshCallback(RefreshCallback callback) {
        this.refreshCallback = callback;
    }

    /**
     * Called by the layout's refresh listener; a no-op when no callback is set.
     */
    public final void dispatchRefresh() {
        if (refreshCallback != null) {
            refreshCallback.dispatch();
        }
    }

    private LoadMoreCallback loadMoreCallback;

    public interface LoadMoreCallback {
        void dispatch();
    }

    public final void setLoadMoreCallback(LoadMoreCallback callback) {
        this.loadMoreCallback = callback;
    }

    /**
     * Called by the layout's load-more listener; a no-op when no callback is set.
     */
    public final void dispatchLoadMore() {
        if (loadMoreCallback != null) {
            loadMoreCallback.dispatch();
        }
    }

}
