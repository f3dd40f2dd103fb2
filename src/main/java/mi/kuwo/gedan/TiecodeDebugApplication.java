/*
 * On init, installs the crash handler first and then starts the logcat reader with this context
 * and a fixed identifier string.
 */
package mi.kuwo.gedan;

import framework.ui.core.BaseApplication;

import tdr.util.CrashHandler;
import tdr.util.TDRLogcatReader;

/**
 * Debug版本的Application类
 */
public class TiecodeDebugApplication extends BaseApplication
{

    @Override
    public void onInit()
    {
        CrashHandler.getInstance().init();
        TDRLogcatReader.onContext(this, "com.tiecode.develop");
    }
}
