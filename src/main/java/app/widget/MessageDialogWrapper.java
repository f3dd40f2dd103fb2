/*
 * Wraps one DialogX MessageDialog behind a chainable setter API and forwards its show, dismiss,
 * back-press, mask-click and OK-button events to single replaceable callbacks. The constructor
 * builds the dialog, then calls 监听器 to register the library listeners. Each listener only calls a
 * dispatch method, which runs the matching callback if one is set and otherwise returns false or
 * does nothing. setStyle picks one of five library styles by number. Configure the dialog with the
 * setters, each of which returns this, and then call showDialog.
 */
package app.widget;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.style.KongzueStyle;
import com.kongzue.dialogx.style.MIUIStyle;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogxmaterialyou.style.MaterialYouStyle;

public class MessageDialogWrapper {

    /**
     * Built in the constructor; the rest of the class reaches it through getDX.
     */
    MessageDialog dx = null;

    public MessageDialog getDX() {
        return dx;
    }

    public MessageDialogWrapper() {
        dx = MessageDialog.build();

        // Must run after dx is assigned, because every registration goes through getDX().
        监听器();
    }

    /**
     * Registers lifecycle, back-press and mask-click listeners that read the callback fields only
     * when an event fires, so callbacks can still be set after this runs.
     */
    public void 监听器() {

        getDX().setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
            @Override
            public void onShow(MessageDialog dialog) {
                dispatchShow();
            }

            @Override
            public void onDismiss(MessageDialog dialog) {
                dispatchDismiss();
            }
        });

        getDX().setOnBackPressedListener(new OnBackPressedListener<MessageDialog>() {
            @Override
            public boolean onBackPressed(MessageDialog dialog) {
                return dispatchBackPressed();
            }
        });

        getDX().setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return dispatchMaskClick();
            }
        });
    }

    /**
     * Maps 0 to MaterialStyle, 1 to MaterialYouStyle, 2 to KongzueStyle, 3 to IOSStyle and 4 to
     * MIUIStyle. Any other number, such as 5 or -1, matches no case and leaves the current style
     * as it was, but still returns this.
     */
    public final MessageDialogWrapper setStyle(int value) {
        switch (value) {
            case 0:
                getDX().setStyle(new MaterialStyle());
                break;
            case 1:
                getDX().setStyle(new MaterialYouStyle());
                break;
            case 2:
                getDX().setStyle(new KongzueStyle());
                break;
            case 3:
                getDX().setStyle(new IOSStyle());
                break;
            case 4:
                getDX().setStyle(new MIUIStyle());
                break;
        }
        return this;
    }

    public final MessageDialogWrapper setTitle(String title) {
        getDX().setTitle(title);
        return this;
    }

    public final MessageDialogWrapper setMessage(String message) {
        getDX().setMessage(message);
        return this;
    }

    public final MessageDialogWrapper setOkButtonText(String value) {
        // Sets the label and the click handler together. The OK click goes to dispatchOkClick,
        // whose boolean is handed back to the library unchanged.
        getDX().setOkButton(value, new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return dispatchOkClick();
            }
        });
        return this;
    }

    public final MessageDialogWrapper setCancelable(boolean cancelable) {
        getDX().setCancelable(cancelable);
        return this;
    }

    /**
     * Call this after configuring; every setter above acts on this same dialog instance.
     */
    public final MessageDialogWrapper showDialog() {
        getDX().show();
        return this;
    }

    /**
     * One slot per event here and below; setting a callback replaces the previous one, and null
     * clears it.
     */
    private OkClickCallback okClickCallback;

    public interface OkClickCallback {
        boolean dispatch();
    }

    public final void setOkClickCallback(OkClickCallback callback) {
        this.okClickCallback = callback;
    }

    /**
     * Returns false when no callback is set.
     */
    public final boolean dispatchOkClick() {
        if (okClickCallback != null) {
            return okClickCallback.dispatch();
        }
        return false;
    }

    /**
     * Has its own back-press interface, separate from the one in BottomDialogWrapper, so the two
     * types are not interchangeable.
     */
    private MessageBackPressedCallback backPressedCallback;

    public interface MessageBackPressedCallback {
        boolean dispatch();
    }

    public final void setBackPressedCallback(MessageBackPressedCallback callback) {
        this.backPressedCallback = callback;
    }

    /**
     * Reached from the back-press listener; returns false when no callback is set.
     */
    public final boolean dispatchBackPressed() {
        if (backPressedCallback != null) {
            return backPressedCallback.dispatch();
        }
        return false;
    }

    private MaskClickCallback maskClickCallback;

    public interface MaskClickCallback {
        boolean dispatch();
    }

    public final void setMaskClickCallback(MaskClickCallback callback) {
        this.maskClickCallback = callback;
    }

    /**
     * Reached from the mask-click listener; returns false when no callback is set.
     */
    public final boolean dispatchMaskClick() {
        if (maskClickCallback != null) {
            return maskClickCallback.dispatch();
        }
        return false;
    }

    private MessageShowCallback showCallback;

    public interface MessageShowCallback {
        void dispatch();
    }

    public final void setShowCallback(MessageShowCallback callback) {
        this.showCallback = callback;
    }

    /**
     * Called from the library's onShow; a no-op with no callback.
     */
    public final void dispatchShow() {
        if (showCallback != null) {
            showCallback.dispatch();
        }
    }

    private MessageDismissCallback dismissCallback;

    public interface MessageDismissCallback {
        void dispatch();
    }

    public final void setDismissCallback(MessageDismissCallback callback) {
        this.dismissCallback = callback;
    }

    /**
     * Called from the library's onDismiss; a no-op with no callback.
     */
    public final void dispatchDismiss() {
        if (dismissCallback != null) {
            dismissCallback.dispatch();
        }
    }

}
