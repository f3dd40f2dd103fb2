/*
 * Initializes the DialogX library using the application context taken from whatever context is
 * passed in.
 */
package app.widget;

import android.content.Context;

import com.kongzue.dialogx.DialogX;

public class DialogXHelper {

    public final static void initDialogX(Context context) {
        DialogX.init(context.getApplicationContext());
    }

}
