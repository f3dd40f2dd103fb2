/*
 * Shows a disclaimer screen with a title, the notice text and a black 进入软件 button. onInit builds
 * the view tree and stores each view in a field, and onLoad then wires the button and styles the
 * system bars, so onInit must run first. Tapping the button opens a dialog whose OK callback
 * requests permission type 1. The permission result callback then sets the download save path and
 * starts PlaylistDownloadPage.
 */
package mi.kuwo.gedan;

import android.graphics.Color;
import android.view.Gravity;

import framework.ui.core.ActivityUtils;
import framework.ui.core.BaseActivity;
import framework.ui.core.LinearLayoutView;
import framework.ui.core.ShapeComponent;
import framework.ui.core.TextComponent;
import framework.ui.core.ViewEvents;
import framework.ui.core.StoragePaths;
import framework.ui.core.FileUtils;

import app.widget.DialogConstants;
import app.widget.DialogXHelper;
import app.widget.MessageDialogWrapper;

/**
 * 免责声明页面
 */
public class DisclaimerActivity extends BaseActivity {
    
    
    public LinearLayoutView rootLayout;
    public TextComponent titleText;
    public TextComponent disclaimerText;
    public LinearLayoutView buttonLayout;
    public ShapeComponent buttonBackground;
    public TextComponent enterButton;
    
    @Override
    public void onInit() {
        setLayout(rootLayout = new LinearLayoutView(this));
        titleText = new TextComponent(this);
        disclaimerText = new TextComponent(this);
        buttonLayout = new LinearLayoutView(this);
        buttonBackground = new ShapeComponent(this);
        enterButton = new TextComponent(this);

        // -1 is the value Android uses for MATCH_PARENT, so the root is asked to fill its parent
        // and centre its children.
        rootLayout.setWidth(-1);
        rootLayout.setHeight(-1);
        rootLayout.setGravity(Gravity.CENTER);
        rootLayout.setCentered(true);
        rootLayout.addComponent(titleText);
        titleText.setGravity(Gravity.CENTER);
        titleText.setText("提示");
        titleText.setTextSize(24);
        titleText.setTextColor(Color.BLACK);
        titleText.setHeightDp(70);
        titleText.setSingleLine(true);
        rootLayout.addComponent(disclaimerText);
        disclaimerText.setGravity(Gravity.CENTER);
        disclaimerText.setText("软件永久完全免费使用，所有数据均来自网络平台，本软件不存储任何音乐数据，仅供学习用途勿商用。下载的音乐在 /storage/emulated/0/kw音乐/ 文件夹");
        rootLayout.addComponent(buttonLayout);
        buttonLayout.setWidth(-1);
        // A fixed 250 dp row holds the 200 by 60 dp rounded shape, and this row's gravity centres
        // that shape.
        buttonLayout.setHeightDp(250);
        buttonLayout.setGravity(Gravity.CENTER);
        buttonLayout.addComponent(buttonBackground);
        buttonBackground.setCornerRadius(15);
        buttonBackground.setBorderWidth(0);
        buttonBackground.setWidthDp(200);
        buttonBackground.setHeightDp(60);
        buttonBackground.addComponent(enterButton);
        // The label fills its ShapeComponent parent, so its text and black background cover the
        // whole 200 by 60 dp area the user taps.
        enterButton.setWidth(-1);
        enterButton.setHeight(-1);
        enterButton.setGravity(Gravity.CENTER);
        enterButton.setText("进入软件");
        enterButton.setTextColor(Color.WHITE);
        enterButton.setBackgroundColor(Color.BLACK);
    }
    
    @Override
    public void onLoad() {
        // 加载动作，事件指定
        // 这里设置进入软件按钮可点击，点击时弹出存储权限提示
        enterButton.setEnabled(true);
        enterButton.setOnClickCallback(new ViewEvents.ClickCallback()
        {
            @Override
            public void dispatch()
            {
                showStoragePermissionDialog();
            }
        
        });
        
        // 状态栏与导航栏样式
        ActivityUtils.setStatusBarMode(this, 1);
        ActivityUtils.setStatusBarTransparent(this, false);
        ActivityUtils.setNavigationBarTransparent(this, true);
        // The same value -855310 is given to the status bar, the navigation bar and the root
        // background, so all three show one colour.
        ActivityUtils.setStatusBarColor(this, -855310);
        ActivityUtils.setNavigationBarColor(this, -855310);
        rootLayout.setBackgroundColor(-855310);
        

        
        // DialogX is initialised here in onLoad, before the user can tap the button whose handler
        // builds and shows a dialog.
        DialogXHelper.initDialogX(this);
    }
    
    /**
     * 显示存储权限申请对话框
     */
    private void showStoragePermissionDialog() {
        MessageDialogWrapper dialog = new MessageDialogWrapper();
        dialog.setStyle(DialogConstants.DEFAULT_STYLE_INDEX);
        dialog.setTitle("系统提示");
        dialog.setMessage("下载音乐到本地，需要申请文件存储权限，请点击允许");
        dialog.setOkButtonText("确定");
        dialog.setCancelable(false);
        // showDialog runs before setOkClickCallback, so the OK callback is attached only after the
        // dialog is already shown.
        dialog.showDialog();
        
        dialog.setOkClickCallback(new MessageDialogWrapper.OkClickCallback()
        {
            @Override
            public boolean dispatch()
            {
                // 申请存储权限
                ActivityUtils.requestPermissions(DisclaimerActivity.this, 1);
                return false;
            }
        });
    }
    
    /**
     * This callback follows the request made from the dialog's OK button. It sets the save path
     * before opening PlaylistDownloadPage, using the folder name kw音乐 that the disclaimer text
     * also shows.
     */
    @Override
    public void onPermissionsResult(int permissionType, String[] permissions, int[] grantResults)
    {
        // 设置文件保存路径
        FileUtils.setSavePath(StoragePaths.getRootPath() + "/kw音乐/");
        
        // 打开歌单下载界面
        ActivityUtils.newActivity(this, PlaylistDownloadPage.class);
    }
    
    
}
