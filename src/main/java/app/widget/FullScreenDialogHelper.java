/*
 * Wraps a DialogX FullScreenDialog created in the constructor and forwards its events to optional
 * callbacks supplied by the caller. Calling 监听器 registers lifecycle, back-press and mask-click
 * listeners on the dialog, and each of them calls the matching dispatch method. Until 监听器 is
 * called, none of the stored callbacks runs. Each dispatch method reads its callback field when
 * the event happens, so callbacks may be set before or after 监听器. Most setters return this for
 * chaining, but setRadius and dismiss return nothing.
 */
package app.widget;

import android.view.View;

import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.ui.view.ViewComponentHolder;

public class FullScreenDialogHelper {
    public interface ShowCallback {
        void dispatch();
    }

    public interface DismissCallback {
        void dispatch();
    }

    public interface BackPressedCallback {
        boolean dispatch();
    }

    public interface BackgroundMaskClickCallback {
        boolean dispatch();
    }

    /**
     * Set once by the constructor, and no method here reassigns it, so every call acts on the same
     * dialog.
     */
    FullScreenDialog dialog = null;

    public FullScreenDialogHelper() {
        dialog = FullScreenDialog.build();
    }

    public FullScreenDialog getDX() { return dialog; }

    /**
     * Must be called before any show, dismiss, back-press or mask-click callback can fire.
     */
    public void 监听器() {
        getDX().setDialogLifecycleCallback(new DialogLifecycleCallback<FullScreenDialog>() {
            @Override
            public void onShow(FullScreenDialog dialog) {
                dispatchShow();
            }

            @Override
            public void onDismiss(FullScreenDialog dialog) {
                dispatchDismiss();
            }
        })
        .setOnBackPressedListener(new OnBackPressedListener<FullScreenDialog>() {
            @Override
            public boolean onBackPressed(FullScreenDialog dialog) {
                return dispatchBackPressed();
            }
        })
        .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<FullScreenDialog>() {
            @Override
            public boolean onClick(FullScreenDialog dialog, View v) {
                return dispatchBackgroundMaskClick();
            }
        });
    }

    public final FullScreenDialogHelper setCustomView(ViewComponentHolder holder) {
        // The view is read from the holder once, at the time of this call. onBind is empty, so no
        // further setup happens when the dialog binds the view.
        getDX().setCustomView(new OnBindView<FullScreenDialog>(holder.getComponent().getView()) {
            @Override
            public void onBind(FullScreenDialog dialog, View v) {

            }
        });
        return this;
    }

    public final FullScreenDialogHelper setCancelable(boolean cancelable) {
        getDX().setCancelable(cancelable);
        return this;
    }

    public final void setRadius(int radius) {
        getDX().setRadius(radius);
    }

    public final FullScreenDialogHelper show() {
        getDX().show();
        return this;
    }

    public final void dismiss() {
        getDX().dismiss();
    }

    // Show
    private ShowCallback showCallback;

    public final void setShowCallback(ShowCallback showCallback) { this.showCallback = showCallback; }

    /**
     * Does nothing when no show callback is set, and dispatchDismiss guards its callback the same
     * way.
     */
    public final void dispatchShow() {
        if(this.showCallback != null)
            this.showCallback.dispatch();
    }

    // Dismiss
    private DismissCallback dismissCallback;

    public final void setDismissCallback(DismissCallback dismissCallback) { this.dismissCallback = dismissCallback; }

    public final void dispatchDismiss() {
        if(this.dismissCallback != null)
            this.dismissCallback.dispatch();
    }

    private BackPressedCallback backPressedCallback;

    public final void setBackPressedCallback(BackPressedCallback backPressedCallback) { this.backPressedCallback = backPressedCallback; }

    /**
     * Returns false when no callback is set. Otherwise the callback's result becomes the
     * listener's return value to the dialog.
     */
    public final boolean dispatchBackPressed() {
        if(this.backPressedCallback != null)
            return this.backPressedCallback.dispatch();
        return false;
    }

    private BackgroundMaskClickCallback backgroundMaskClickCallback;

    public final void setBackgroundMaskClickCallback(BackgroundMaskClickCallback backgroundMaskClickCallback) { this.backgroundMaskClickCallback = backgroundMaskClickCallback; }

    /**
     * Also returns false without a callback, and otherwise passes the callback's result back to
     * the dialog.
     */
    public final boolean dispatchBackgroundMaskClick() {
        if(this.backgroundMaskClickCallback != null)
            return this.backgroundMaskClickCallback.dispatch();
        return false;
    }

}
