/*
 * Wraps one DialogX BottomDialog so that its show, dismiss, back-press and mask-click events reach
 * single replaceable callbacks held by the wrapper. The constructor builds the dialog and
 * registers library listeners that only forward into the dispatch methods. Each dispatch method
 * calls its callback if one is set and otherwise returns false or does nothing. Because the
 * listeners read the callback fields when each event fires, callbacks may be set before or after
 * showDialog. showDialog and dismissDialog go through getDX, so a subclass that overrides it
 * drives its own dialog instead.
 */
package app.widget;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;

public class BottomDialogWrapper {

    /**
     * Built in the constructor and not reassigned here; other members read it through getDX so
     * that an override of getDX takes effect.
     */
    BottomDialog dx = null;

    public BottomDialog getDX() {
        return dx;
    }

    public BottomDialogWrapper() {
        // Each listener only calls a dispatch method, so the callback is looked up when the event
        // fires rather than captured now.
        dx = BottomDialog.build()
                .setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                    @Override
                    public void onShow(BottomDialog dialog) {
                        dispatchShow();
                    }

                    @Override
                    public void onDismiss(BottomDialog dialog) {
                        dispatchDismiss();
                    }
                })
                .setOnBackPressedListener(new OnBackPressedListener<BottomDialog>() {
                    @Override
                    public boolean onBackPressed(BottomDialog dialog) {
                        return dispatchBackPressed();
                    }
                })
                .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<BottomDialog>() {
                    @Override
                    public boolean onClick(BottomDialog dialog, View v) {
                        return dispatchBackgroundClick();
                    }
                });
    }

    /**
     * Returns this so calls can chain.
     */
    public final BottomDialogWrapper showDialog() {
        getDX().show();
        return this;
    }

    public final void dismissDialog() {
        getDX().dismiss();
    }

    /**
     * Holds at most one back-press callback; setting again replaces it, and null removes it.
     */
    private BackPressedCallback backPressedCallback;

    public interface BackPressedCallback {
        boolean dispatch();
    }

    public final void setBackPressedCallback(BackPressedCallback callback) {
        this.backPressedCallback = callback;
    }

    /**
     * The callback's boolean goes back to the library's back-press listener unchanged; with no
     * callback set the answer is false.
     */
    public final boolean dispatchBackPressed() {
        if (backPressedCallback != null) {
            return backPressedCallback.dispatch();
        }
        return false;
    }

    private BackgroundClickCallback backgroundClickCallback;

    public interface BackgroundClickCallback {
        boolean dispatch();
    }

    public final void setBackgroundClickCallback(BackgroundClickCallback callback) {
        this.backgroundClickCallback = callback;
    }

    /**
     * Reached from the mask-click listener; follows the same rule as dispatchBackPressed and
     * answers false when nothing is set.
     */
    public final boolean dispatchBackgroundClick() {
        if (backgroundClickCallback != null) {
            return backgroundClickCallback.dispatch();
        }
        return false;
    }

    private ShowCallback showCallback;

    public interface ShowCallback {
        void dispatch();
    }

    public final void setShowCallback(ShowCallback callback) {
        this.showCallback = callback;
    }

    /**
     * Runs from the library's onShow; a no-op when no callback is set.
     */
    public final void dispatchShow() {
        if (showCallback != null) {
            showCallback.dispatch();
        }
    }

    private DismissCallback dismissCallback;

    public interface DismissCallback {
        void dispatch();
    }

    public final void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    /**
     * Runs from the library's onDismiss; a no-op when no callback is set.
     */
    public final void dispatchDismiss() {
        if (dismissCallback != null) {
            dismissCallback.dispatch();
        }
    }
}
