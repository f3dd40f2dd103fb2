/*
 * Wraps a DialogX WaitDialog with chainable setters and forwards back presses to an optional
 * callback. Two fields are static and shared by all instances. sharedDialog is set only by the
 * constructor, and only when it is handed a dialog. message is recorded by setMessage and
 * reapplied by show after the dialog appears. As a result, isShow reports on sharedDialog rather
 * than on dialogs built by the no-argument constructor, and dismiss calls the static
 * WaitDialog.dismiss instead of acting on this instance's dialog.
 */
package app.widget;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;

public class WaitDialogHelper {
    public interface BackPressedCallback {
        boolean dispatch();
    }

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = 3;

    static WaitDialog sharedDialog = null;

    WaitDialog dialog = null;

    /**
     * Static so show on any instance reapplies the last text set by any instance.
     */
    static String message = "";

    public static boolean isShow() {
        return sharedDialog != null && sharedDialog.isShow();
    }

    public WaitDialogHelper() {
        this(null);
    }

    public WaitDialogHelper(WaitDialog dialog) {
        if(dialog != null) {
            sharedDialog = dialog;
            this.dialog = sharedDialog;
        } else
            this.dialog = WaitDialog.build();

        // The listener is attached to the dialog held at construction. A dialog later passed to
        // setDX does not receive it.
        getDX().setOnBackPressedListener(new OnBackPressedListener<WaitDialog>() {
            @Override
            public boolean onBackPressed(WaitDialog dialog) {
                return dispatchBackPressed();
            }
        });

    }

    public WaitDialog getDX() { return dialog; }

    public WaitDialogHelper setDX(WaitDialog dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * Maps 1, 2 and 3 to success, warning and error. Any other value, such as 0 or 4, gives NONE.
     */
    public static WaitDialog.TYPE getType(int value) {
        switch(value) {
            case TYPE_SUCCESS:
                return  WaitDialog.TYPE.SUCCESS;
            case 2:
                return  WaitDialog.TYPE.WARNING;
            case TYPE_ERROR:
                return WaitDialog.TYPE.ERROR;
            default:
                return WaitDialog.TYPE.NONE;
        }
    }

    public final WaitDialogHelper setMessage(String text) {
        getDX().setMessage(text);
        message = text;
        return this;
    }

    /**
     * The double is narrowed to float before it is passed to the dialog.
     */
    public final WaitDialogHelper setProgress(double value) {
        getDX().setProgress((float) value);
        return this;
    }

    public final WaitDialogHelper setType(int value) {
        getDX().setTipType(getType(value));
        return this;
    }

    public final WaitDialogHelper show() {
        getDX().show();
        // Reapplies the last message set through any instance, which may be an empty string if
        // none was set.
        getDX().setMessage(message);
        return this;
    }

    public final void dismiss() {
        WaitDialog.dismiss();
    }

    private BackPressedCallback backPressedCallback;

    public final void setBackPressedCallback(BackPressedCallback backPressedCallback) { this.backPressedCallback = backPressedCallback; }

    public final boolean dispatchBackPressed() {
        if(this.backPressedCallback != null)
            return this.backPressedCallback.dispatch();
        return false;
    }

}
