package framework.ui.core;

import android.app.Application;

/**
 * Stand-in for the UI framework's application base, written from its callers: onCreate runs
 * onInit.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        onInit();
    }

    public void onInit() {
    }
}
