package tdr.util;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the development tool's log reader, which is not here: attaching only logs
 * which app is attached for which tool.
 */
public class TDRLogcatReader {

    public static void onContext(Context context, String toolPackage) {
        Log.i("TDRLogcatReader", context.getPackageName() + " attached for " + toolPackage);
    }
}
