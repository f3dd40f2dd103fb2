package framework.ui.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

/**
 * Part of the UI framework stand-in: system bars, permissions and starting activities.
 */
public class ActivityUtils {

    /**
     * Mode 1 draws the status bar's icons dark, for a light bar; any other mode draws them light.
     */
    public static void setStatusBarMode(Activity activity, int mode) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(mode == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarTransparent(Activity activity, boolean transparent) {
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, transparent);
    }

    public static void setNavigationBarTransparent(Activity activity, boolean transparent) {
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, transparent);
    }

    private static void setWindowFlag(Activity activity, int flag, boolean on) {
        if (on) {
            activity.getWindow().addFlags(flag);
        } else {
            activity.getWindow().clearFlags(flag);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /**
     * Type 1, the only one asked for, is storage; the type comes back as the result's request
     * code, which BaseActivity hands to onPermissionsResult.
     */
    public static void requestPermissions(Activity activity, int type) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, type);
    }

    public static void newActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
