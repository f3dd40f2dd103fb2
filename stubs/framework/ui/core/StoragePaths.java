package framework.ui.core;

import android.os.Environment;

/**
 * Part of the UI framework stand-in: where storage lies on this device.
 */
public class StoragePaths {

    /**
     * The external storage root, without a trailing slash.
     */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
