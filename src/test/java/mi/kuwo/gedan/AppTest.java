/*
 * Robolectric tests for the whole app flow: start-up, the disclaimer activity, its storage dialog
 * and permission result, and the playlist page that follows. Every activity goes through start,
 * which records its controller so that @After can destroy them all. openPage replays the real
 * sequence. The permission result sets the save path, song files are created there, and the intent
 * the disclaimer started launches the page, whose rows are then checked.
 */
package mi.kuwo.gedan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.style.IOSStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import framework.ui.core.FileUtils;
import tdr.util.CrashHandler;
import util.ViewTexts;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Holds every activity a test started, so all of them are destroyed after the test, in the
     * order they were started.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible before
        // it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private DisclaimerActivity startDisclaimer() {
        return start(DisclaimerActivity.class, null);
    }

    private MessageDialog showStorageDialog(DisclaimerActivity activity) {
        activity.enterButton.getView().performClick();
        idle();
        List<BaseDialog> running = BaseDialog.getRunningDialogList();
        // The last entry of the running list is taken as the newest dialog, the one the click just
        // opened.
        return (MessageDialog) running.get(running.size() - 1);
    }

    /** The flow as the app runs it: the disclaimer, the permission's result, the page it starts. */
    private PlaylistDownloadPage openPage(String... songs) throws Exception {
        DisclaimerActivity disclaimer = startDisclaimer();
        // Empty arrays are enough, because the save path and the next activity follow whatever the
        // result is. The denied case in permissionResultSetsSavePathAndOpensPlaylistPage shows the
        // same.
        disclaimer.onRequestPermissionsResult(1, new String[0], new int[0]);
        File folder = new File(FileUtils.getSavePath());
        if (songs.length > 0) {
            // mkdirs has to create the folder, so it must not exist yet. With no songs the folder
            // is never made, and pageWithoutFolderHasNoRows relies on that.
            assertTrue(folder.mkdirs());
        }
        for (String song : songs) {
            // The files exist before the page starts, so its first load already lists them.
            assertTrue(new File(folder, song).createNewFile());
        }
        Intent next = shadowOf(disclaimer).getNextStartedActivity();
        // Starts the page with the very intent the disclaimer sent, as the app would.
        return start(PlaylistDownloadPage.class, next);
    }

    private static List<String> rowTexts(PlaylistDownloadPage page, int row) {
        // Returns the shown texts of one row in tree order; callers take the first two, the number
        // and the file name.
        return ViewTexts.texts(page.listLayout.getView().getChildAt(row));
    }

    @Test
    public void appStartInstallsCrashHandlerAndAttachesLogReader() {
        // The application Robolectric builds from the manifest is expected to have installed
        // CrashHandler as the default handler and logged under TDRLogcatReader.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TiecodeDebugApplication);
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertFalse(ShadowLog.getLogsForTag("TDRLogcatReader").isEmpty());
    }

    @Test
    public void disclaimerScreenShowsTextButtonAndBarColours() {
        DisclaimerActivity activity = startDisclaimer();
        List<String> texts = ViewTexts.texts(screen(activity));
        assertEquals("提示", texts.get(0));
        assertTrue(texts.get(1).contains("/kw音乐/"));
        assertEquals("进入软件", texts.get(2));
        // The same colour value is used for the status bar, the navigation bar and the root
        // layout's plain colour background.
        assertEquals(-855310, activity.getWindow().getStatusBarColor());
        assertEquals(-855310, activity.getWindow().getNavigationBarColor());
        assertEquals(-855310, ((ColorDrawable) activity.rootLayout.getView().getBackground()).getColor());
        // Dialogs are expected to hold the application context, not the activity.
        assertSame(activity.getApplicationContext(), BaseDialog.getApplicationContext());
    }

    @Test
    public void enterButtonShowsStorageDialogThatCannotBeCancelled() {
        DisclaimerActivity activity = startDisclaimer();
        MessageDialog dialog = showStorageDialog(activity);
        assertTrue(dialog.isShow());
        assertTrue(dialog.getStyle() instanceof IOSStyle);
        assertFalse(dialog.isCancelable());
        List<String> texts = ViewTexts.texts(screen(activity));
        assertTrue(texts.containsAll(Arrays.asList("系统提示", "下载音乐到本地，需要申请文件存储权限，请点击允许", "确定")));
    }

    @Test
    public void okAsksForStoragePermissionWithTypeOne() {
        DisclaimerActivity activity = startDisclaimer();
        showStorageDialog(activity);
        ViewTexts.find(screen(activity), "确定").performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void permissionResultSetsSavePathAndOpensPlaylistPage() {
        DisclaimerActivity activity = startDisclaimer();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/kw音乐/", FileUtils.getSavePath());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaylistDownloadPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pageListsOneNumberedRowPerFile() throws Exception {
        // The files are created as b then a, but the rows come out sorted as 1 a.mp3 and 2 b.mp3.
        PlaylistDownloadPage page = openPage("b.mp3", "a.mp3");
        assertEquals(2, page.listLayout.getView().getChildCount());
        assertEquals(Arrays.asList("1", "a.mp3"), rowTexts(page, 0).subList(0, 2));
        assertEquals(Arrays.asList("2", "b.mp3"), rowTexts(page, 1).subList(0, 2));
        // Walks into the first row: the item's first child, then that child's first child as
        // content, whose second child is the arrow. The arrow sits flush with the right edge and
        // starts in the right half.
        ViewGroup row = (ViewGroup) ((ViewGroup) page.listLayout.getView().getChildAt(0)).getChildAt(0);
        ViewGroup content = (ViewGroup) row.getChildAt(0);
        View arrow = content.getChildAt(1);
        assertEquals(content.getWidth(), arrow.getRight());
        assertTrue(arrow.getLeft() > content.getWidth() / 2);
    }

    @Test
    public void pageWithoutFolderHasNoRows() throws Exception {
        PlaylistDownloadPage page = openPage();
        assertEquals(0, page.listLayout.getView().getChildCount());
    }

    @Test
    public void pullToRefreshReloadsTheListAndEndsTheRefresh() throws Exception {
        PlaylistDownloadPage page = openPage("a.mp3", "b.mp3");
        // c.mp3 is added after the first load, so only the refresh can make it row 3. State None
        // afterwards shows the callback finished the refresh.
        assertTrue(new File(FileUtils.getSavePath(), "c.mp3").createNewFile());
        page.refreshView.autoRefreshAll();
        idle();
        assertEquals(3, page.listLayout.getView().getChildCount());
        assertEquals(Arrays.asList("3", "c.mp3"), rowTexts(page, 2).subList(0, 2));
        assertEquals(RefreshState.None, page.refreshView.getView().getState());
    }

    @Test
    public void tappingARowShowsNowPlayingWithThatSong() throws Exception {
        PlaylistDownloadPage page = openPage("a.mp3", "b.mp3");
        // Clicking the second row is expected to open a full-screen dialog showing b.mp3 along
        // with the 歌手名称 text.
        page.listLayout.getView().getChildAt(1).performClick();
        idle();
        List<BaseDialog> running = BaseDialog.getRunningDialogList();
        assertTrue(running.get(running.size() - 1) instanceof FullScreenDialog);
        List<String> texts = ViewTexts.texts(screen(page));
        assertTrue(texts.containsAll(Arrays.asList("b.mp3", "歌手名称")));
    }

    @Test
    public void songRowAndNowPlayingFindTheirDrawables() {
        // Both views are built on the application context with no activity, and the check is that
        // each image and the page background resolved a drawable.
        SongListItemView row = new SongListItemView(RuntimeEnvironment.getApplication());
        NowPlayingView nowPlaying = new NowPlayingView(RuntimeEnvironment.getApplication());
        assertNotNull(nowPlaying.pageLayout.getView().getBackground());
        for (ImageView image : Arrays.asList(row.coverImage.getView(), row.arrowImage.getView(),
                nowPlaying.coverImage.getView(), nowPlaying.discImage.getView(), nowPlaying.prevButtonIcon.getView(),
                nowPlaying.playButtonIcon.getView(), nowPlaying.nextButtonIcon.getView())) {
            assertNotNull(image.getDrawable());
        }
    }
}
