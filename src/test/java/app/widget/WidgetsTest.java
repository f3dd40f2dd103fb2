/*
 * Robolectric tests for the app.widget wrappers around DialogX dialogs and the
 * SmartRefreshLayout-based RefreshView. Each test starts a plain Activity after DialogX is
 * initialised and shows a widget. It then drives the widget with back keys, clicks or synthetic
 * taps, running the main looper so that posted work and animations finish. Finally it checks the
 * texts on screen and the order of the callback tags gathered in the shared events list.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.style.KongzueStyle;
import com.kongzue.dialogx.style.MIUIStyle;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.kongzue.dialogxmaterialyou.style.MaterialYouStyle;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import framework.ui.core.TextComponent;
import util.ViewTexts;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * A new activity is built before every test and destroyed after it, so each test gets its own
     * window.
     */
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * Callbacks append short tags here, and tests compare the whole list, so both which calls
     * happen and their order count. JUnit makes a new instance for each test, so the list starts
     * empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startActivity() {
        // This runs before the activity is built, so every dialog a test creates comes after this
        // set-up with the application.
        DialogXHelper.initDialogX(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void destroyActivity() {
        // Takes the activity through pause, stop and destroy, so each test ends with its window
        // torn down.
        controller.pause().stop().destroy();
    }

    private static void idle() {
        // Advances the paused main looper's clock by two seconds and runs every task due in that
        // span. This includes dialog show and dismiss animations and the 300 ms delayed refresh,
        // so two seconds must cover the longest of them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private List<String> screenTexts() {
        return ViewTexts.texts(activity.getWindow().getDecorView());
    }

    private static void pressBack(View dialogView) {
        // Sends only a back key-up, straight to the dialog's view rather than through the
        // activity.
        dialogView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Aims at the view's centre in window coordinates: a view at (100, 200) sized 80 by 40
        // gives (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        // Both events go to the decor view, so the touch is routed through the real hierarchy to
        // whatever lies on top at that point. The up comes 50 ms after the down, well inside the
        // long-press timeout, so it reads as a tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void messageDialogReachesItsCallbacks() {
        final MessageDialogWrapper dialog = new MessageDialogWrapper();
        dialog.setStyle(DialogConstants.DEFAULT_STYLE_INDEX).setTitle("标题").setMessage("内容").setOkButtonText("好");
        dialog.setShowCallback(() -> events.add("show"));
        dialog.setDismissCallback(() -> events.add("dismiss"));
        dialog.setBackPressedCallback(() -> { events.add("back"); return false; });
        dialog.setMaskClickCallback(() -> { events.add("mask"); return true; });
        dialog.setOkClickCallback(() -> { events.add("ok"); return false; });
        dialog.showDialog();
        idle();
        assertTrue(screenTexts().containsAll(Arrays.asList("标题", "内容", "好")));
        // This test counts a click on the dialog's root view as the mask click.
        pressBack(dialog.getDX().getDialogView());
        dialog.getDX().getDialogView().performClick();
        ViewTexts.find(activity.getWindow().getDecorView(), "好").performClick();
        idle();
        // The order shows the dialog stays open after back (callback false) and after mask
        // (callback true). It dismisses only after OK, whose callback returns false.
        assertEquals(Arrays.asList("show", "back", "mask", "ok", "dismiss"), events);
    }

    @Test
    public void messageDialogStyleSwitchShowsEachStyle() {
        // Entry i is the style that setStyle(i) is expected to pick, so indices 0 to 4 run in this
        // order.
        Class<?>[] styles = {MaterialStyle.class, MaterialYouStyle.class, KongzueStyle.class, IOSStyle.class, MIUIStyle.class};
        for (int style = 0; style < styles.length; style++) {
            MessageDialogWrapper dialog = new MessageDialogWrapper().setStyle(style)
                    .setTitle("标题" + style).setMessage("内容").setOkButtonText("好");
            assertSame(styles[style], dialog.getDX().getStyle().getClass());
            dialog.showDialog();
            idle();
            assertTrue(screenTexts().containsAll(Arrays.asList("标题" + style, "内容", "好")));
            // Each dialog is dismissed and the looper run before the next one, so screenTexts sees
            // only the current style's texts.
            dialog.getDX().dismiss();
            idle();
        }
        MessageDialogWrapper dialog = new MessageDialogWrapper().setStyle(4);
        // Index 5 lies past the last style, and the style stays MIUIStyle, as set by setStyle(4)
        // just before.
        assertSame(MIUIStyle.class, dialog.setStyle(5).getDX().getStyle().getClass());
    }

    @Test
    public void unsetCallbacksAnswerFalse() {
        MessageDialogWrapper message = new MessageDialogWrapper();
        // Each call runs only while the ones before it return false, so the assert holds only when
        // all three answer false.
        assertFalse(message.dispatchOkClick() || message.dispatchBackPressed() || message.dispatchMaskClick());
        BottomMenuWrapper menu = new BottomMenuWrapper();
        assertFalse(menu.dispatchBackPressed() || menu.dispatchBackgroundClick() || menu.dispatchMenuItemClick(0, "a"));
        // With no callbacks set, the menu's icon answer is 0 and its text info is null. These are
        // the same values the callbacks in bottomMenuShowsItemsAndReachesItsCallbacks return.
        assertEquals(0, menu.dispatchIcon(0, "a"));
        assertNull(menu.dispatchTextInfo(0, "a"));
        FullScreenDialogHelper fullScreen = new FullScreenDialogHelper();
        assertFalse(fullScreen.dispatchBackPressed() || fullScreen.dispatchBackgroundMaskClick());
        assertFalse(new WaitDialogHelper().dispatchBackPressed());
    }

    @Test
    public void bottomDialogReachesItsCallbacks() {
        BottomDialogWrapper dialog = new BottomDialogWrapper();
        dialog.setShowCallback(() -> events.add("show"));
        dialog.setDismissCallback(() -> events.add("dismiss"));
        dialog.setBackPressedCallback(() -> { events.add("back"); return false; });
        dialog.setBackgroundClickCallback(() -> { events.add("mask"); return true; });
        dialog.showDialog();
        idle();
        // The bottom dialog shows no texts, so only its show state is checked.
        assertTrue(dialog.getDX().isShow());
        pressBack(dialog.getDX().getDialogView());
        dialog.getDX().getDialogView().performClick();
        // Closing the dialog from code still reaches the dismiss callback, which gives the last
        // tag.
        dialog.dismissDialog();
        idle();
        assertEquals(Arrays.asList("show", "back", "mask", "dismiss"), events);
    }

    @Test
    public void bottomMenuShowsItemsAndReachesItsCallbacks() {
        BottomMenuWrapper menu = new BottomMenuWrapper().setMenuItems(new String[]{"复制", "删除"});
        menu.setIconCallback((index, text) -> { events.add("icon " + index + " " + text); return 0; });
        menu.setTextInfoCallback((index, text) -> { events.add("info " + index + " " + text); return null; });
        menu.setMenuItemClickCallback((index, text) -> { events.add("click " + index + " " + text); return false; });
        menu.setShowCallback(() -> events.add("show"));
        menu.setDismissCallback(() -> events.add("dismiss"));
        menu.showDialog();
        idle();
        assertTrue(screenTexts().containsAll(Arrays.asList("复制", "删除")));
        // Only the icon and info calls for index 1 are required, so extra or repeated calls for
        // either row don't fail the check.
        assertTrue(events.containsAll(Arrays.asList("show", "icon 1 删除", "info 1 删除")));
        // Taps the row's text with a real touch sequence at its centre, rather than calling
        // performClick on the TextView.
        tap(ViewTexts.find(activity.getWindow().getDecorView(), "删除"));
        assertTrue(events.contains("click 1 删除"));
        // The click callback returns false and the menu then closes, so dismiss is recorded after
        // the click.
        assertEquals("dismiss", events.get(events.size() - 1));
    }

    @Test
    public void fullScreenDialogShowsComponentAndReachesCallbacks() {
        final TextComponent text = new TextComponent(activity);
        text.setText("全屏内容");
        FullScreenDialogHelper dialog = new FullScreenDialogHelper();
        dialog.监听器();
        dialog.setCustomView(new framework.ui.core.BaseComponent(activity) {
            public void onInit() { setLayout(text); }
        }).setCancelable(false);
        dialog.setRadius(30);
        dialog.setShowCallback(() -> events.add("show"));
        dialog.setDismissCallback(() -> events.add("dismiss"));
        dialog.show();
        idle();
        // isShown is true only while the text sits in an attached, visible window, so it turns
        // false once the dialog is gone.
        assertTrue(text.getView().isShown());
        assertFalse(dialog.getDX().isCancelable());
        assertEquals(30f, dialog.getDX().getRadius(), 0f);
        dialog.dismiss();
        idle();
        assertFalse(text.getView().isShown());
        assertEquals(Arrays.asList("show", "dismiss"), events);
    }

    @Test
    public void waitDialogShowsMessageAndProgress() {
        WaitDialogHelper dialog = new WaitDialogHelper(WaitDialog.build());
        // isShow is called on the class, not on this instance, and answers false before anything
        // is shown.
        assertFalse(WaitDialogHelper.isShow());
        dialog.setMessage("加载中").setProgress(0.5).show();
        idle();
        assertTrue(WaitDialogHelper.isShow());
        assertTrue(screenTexts().contains("加载中"));
        // The 0.5 passed as a double reads back as the float 0.5.
        assertEquals(0.5f, dialog.getDX().getProgress(), 0f);
        dialog.dismiss();
        idle();
        assertFalse(WaitDialogHelper.isShow());
    }

    @Test
    public void waitDialogTypeMapping() {
        // Codes map as 1 to success, 2 to warning and 3 to error, and 0 gives NONE.
        assertEquals(WaitDialog.TYPE.SUCCESS, WaitDialogHelper.getType(1));
        assertEquals(WaitDialog.TYPE.WARNING, WaitDialogHelper.getType(2));
        assertEquals(WaitDialog.TYPE.ERROR, WaitDialogHelper.getType(3));
        assertEquals(WaitDialog.TYPE.NONE, WaitDialogHelper.getType(0));
        WaitDialogHelper dialog = new WaitDialogHelper(WaitDialog.build()).setMessage("完成");
        // setType runs on the dialog that show returns, after it is shown. The check reads
        // WaitDialog's static type as an int and compares it with ERROR's ordinal.
        dialog.show().setType(WaitDialogHelper.TYPE_ERROR);
        idle();
        assertEquals(WaitDialog.TYPE.ERROR.ordinal(), WaitDialog.getType());
    }

    private RefreshView showRefreshView() {
        // The refresh layout gets an empty TextView as content and becomes the activity's content
        // view, so it is laid out before the tests drive it.
        RefreshView refresh = new RefreshView(activity);
        refresh.getView().setRefreshContent(new TextView(activity));
        activity.setContentView(refresh.getView());
        refresh.setRefreshCallback(() -> events.add("refresh"));
        refresh.setLoadMoreCallback(() -> events.add("load more"));
        idle();
        return refresh;
    }

    @Test
    public void autoRefreshAllClearsNoMoreDataAndRefreshes() {
        RefreshView refresh = showRefreshView();
        // Reads the footer's no-more-data text from the library's own resources, so the check
        // follows whatever language those resources give.
        String nothing = activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        View footer = refresh.getView().getRefreshFooter().getView();
        refresh.finishLoadMoreNoData();
        idle();
        assertTrue(ViewTexts.texts(footer).contains(nothing));
        // autoRefreshAll clears the no-more-data state, so that footer text goes away. It also
        // runs only the refresh callback, never load more.
        refresh.autoRefreshAll();
        idle();
        assertFalse(ViewTexts.texts(footer).contains(nothing));
        assertEquals(Arrays.asList("refresh"), events);
        // Until the refresh is finished, the header is open and not being dragged, and the footer
        // takes no part.
        assertTrue(refresh.isHeader() && refresh.isOpening() && !refresh.isFooter() && !refresh.isDragging());
        refresh.finishRefreshNow();
        idle();
        assertEquals(RefreshState.None, refresh.getView().getState());
    }

    @Test
    public void delayedRefreshAndLoadMoreReachCallbacksAndFailureFlagIsInverted() {
        RefreshView refresh = showRefreshView();
        refresh.setMultiListener(new SimpleMultiListener() {
            public void onHeaderFinish(RefreshHeader header, boolean success) { events.add("refresh success " + success); }
            public void onFooterFinish(RefreshFooter footer, boolean success) { events.add("load more success " + success); }
        });
        refresh.startAutoRefreshWithDelay(300);
        idle();
        // A failed flag of true reaches onHeaderFinish as success false, and false on load more
        // arrives as success true. The expected list pins this inversion.
        refresh.finishRefreshFailed(true);
        idle();
        refresh.startAutoLoadMore();
        idle();
        refresh.finishLoadMoreFailed(false);
        idle();
        assertEquals(Arrays.asList("refresh", "refresh success false", "load more", "load more success true"), events);
        assertEquals(RefreshState.None, refresh.getView().getState());
    }

    @Test
    public void stylesAndPrimaryColours() {
        RefreshView refresh = showRefreshView();
        ClassicsFooterStyle footer = new ClassicsFooterStyle(activity);
        refresh.setFooterStyle(footer);
        // Setting a style installs that style's view as the layout's footer, and the same holds
        // for the header below.
        assertSame(footer.getStyle(), refresh.getView().getRefreshFooter());
        ClassicsHeaderStyle header = new ClassicsHeaderStyle(activity);
        refresh.setHeaderStyle(header);
        assertSame(header.getStyle(), refresh.getView().getRefreshHeader());
        refresh.setPrimaryColors("#FF0000", "#00FF00");
        // The header's text takes the second colour, #00FF00 with full alpha, which is 0xFF00FF00.
        assertEquals(0xFF00FF00, ViewTexts.find(header.getStyle(), activity.getString(
                com.scwang.smart.refresh.header.classics.R.string.srl_header_pulling)).getCurrentTextColor());
        // The field is changed on the footer view before finishLoadMoreNoData, and the text shown
        // afterwards is the new one.
        footer.getStyle().mTextNothing = "没有更多了";
        refresh.finishLoadMoreNoData();
        idle();
        assertTrue(ViewTexts.texts(footer.getStyle()).contains("没有更多了"));
        header.getStyle().mTextRefreshing = "正在刷新";
        // Plays only the header animation, and the check is that the refreshing text is the one
        // set just above.
        refresh.startAutoRefreshAnimationOnly();
        idle();
        assertTrue(ViewTexts.texts(header.getStyle()).contains("正在刷新"));
    }
}
