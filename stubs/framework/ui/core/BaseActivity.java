package framework.ui.core;

import android.app.Activity;
import android.os.Bundle;

import app.core.BaseView;

/**
 * Stand-in for the UI framework's activity base, written from its callers: onCreate runs onInit,
 * then onLoad; setLayout shows a component; a permission result arrives in onPermissionsResult
 * with the type that ActivityUtils.requestPermissions asked with.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit();
        onLoad();
    }

    public void onInit() {
    }

    public void onLoad() {
    }

    public void setLayout(BaseView component) {
        setContentView(component.getView());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onPermissionsResult(int permissionType, String[] permissions, int[] grantResults) {
    }
}
