/*
 * Lists the regular files of the save folder as numbered rows inside a pull-to-refresh view, and a
 * tap on a row opens a full-screen now-playing dialog with that file's name. onInit builds the
 * view tree: the refresh view wraps a scroll view, which wraps the list layout. onLoad registers
 * the refresh callback and fills the list once. Every later pull rebuilds all rows through
 * loadSongs and then ends the refresh at once.
 */
package mi.kuwo.gedan;

import android.widget.ScrollView;

import java.io.File;
import java.util.Arrays;

import framework.ui.core.BaseActivity;
import framework.ui.core.FileUtils;
import framework.ui.core.LinearLayoutView;
import framework.ui.core.ViewEvents;

import app.widget.FullScreenDialogHelper;
import app.widget.RefreshView;
import util.text.NumberUtils;

/**
 * 歌单下载界面：保存路径里的每个文件一行，下拉刷新列表，点击一行显示正在播放
 */
public class PlaylistDownloadPage extends BaseActivity {

    public RefreshView refreshView;
    public LinearLayoutView listLayout;

    @Override
    public void onInit() {
        // Both fields are assigned here, and onLoad and loadSongs use them, so onInit has to run
        // before either.
        setLayout(refreshView = new RefreshView(this));
        listLayout = new LinearLayoutView(this);
        listLayout.setCentered(true);
        // The rows go in a ScrollView, so the list scrolls when it is longer than the screen.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(listLayout.getView());
        refreshView.getView().setRefreshContent(scrollView);
    }

    @Override
    public void onLoad() {
        refreshView.setRefreshCallback(new RefreshView.RefreshCallback()
        {
            @Override
            public void dispatch()
            {
                loadSongs();
                // loadSongs does all its work on this thread before returning, so the refresh can
                // be finished right away with the rows already rebuilt.
                refreshView.finishRefreshNow();
            }
        });
        loadSongs();
    }

    /**
     * 一个文件一行，从1开始编号；没有文件夹或文件夹为空时没有行
     */
    private void loadSongs() {
        // Old rows are removed first, so a refresh rebuilds the list instead of appending a second
        // copy.
        listLayout.getView().removeAllViews();
        // listFiles gives null when the path is not a readable folder; the list then stays empty.
        File[] files = new File(FileUtils.getSavePath()).listFiles();
        if (files == null) {
            return;
        }
        // File sorts by path name, so files created as b.mp3 then a.mp3 become rows a.mp3 (1) and
        // b.mp3 (2).
        Arrays.sort(files);
        int index = 0;
        for (final File file : files) {
            // Subfolders get no row and use no number, because index only advances for regular
            // files.
            if (!file.isFile()) {
                continue;
            }
            SongListItemView item = new SongListItemView(this);
            // The pre-increment makes the first row's number 1.
            item.indexText.setText(NumberUtils.intToString(++index));
            item.titleText.setText(file.getName());
            item.setOnClickCallback(new ViewEvents.ClickCallback()
            {
                @Override
                public void dispatch()
                {
                    // Each callback captures its own final file, so a row shows the name of the
                    // file it was built for.
                    showNowPlaying(file.getName());
                }
            });
            listLayout.addComponent(item);
        }
    }

    private void showNowPlaying(String songName) {
        NowPlayingView nowPlaying = new NowPlayingView(this);
        nowPlaying.songNameText.setText(songName);
        FullScreenDialogHelper dialog = new FullScreenDialogHelper();
        dialog.setCustomView(nowPlaying);
        dialog.show();
    }
}
