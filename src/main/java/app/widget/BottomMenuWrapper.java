/*
 * Extends the bottom-dialog wrapper to a DialogX BottomMenu, adding forwarding for per-item icons,
 * per-item text styling and item clicks. Its own dx field hides the parent's, and getDX is
 * overridden to return it. As a result the inherited showDialog, dismissDialog and dispatch
 * methods all act on the menu. The parent constructor runs first and builds its own BottomDialog.
 * This constructor then builds the menu and registers listeners that call both the inherited and
 * the new dispatch methods. Items come from setMenuItems, and the icon, text and click callbacks
 * each receive an item's index and text.
 */
package app.widget;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.util.TextInfo;

public class BottomMenuWrapper extends BottomDialogWrapper {

    /**
     * Hides BottomDialogWrapper.dx: parent code that reads the field directly sees the parent's
     * dialog, while anything going through getDX sees this menu.
     */
    BottomMenu dx = null;

    @Override
    public BottomMenu getDX() {
        return dx;
    }

    public BottomMenuWrapper() {
        // Runs after the parent constructor has already built and wired its own BottomDialog.
        dx = BottomMenu.build()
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
                })
                .setOnIconChangeCallBack(new OnIconChangeCallBack<BottomMenu>(true) {
                    @Override
                    public int getIcon(BottomMenu dialog, int index, String item) {
                        return dispatchIcon(index, item);
                    }
                })
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        // The cast requires the library to hand the item text over as a String;
                        // the returned boolean goes back to the library unchanged.
                        return dispatchMenuItemClick(index, (String) text);
                    }
                })
                .setMenuItemTextInfoInterceptor(new MenuItemTextInfoInterceptor<BottomMenu>() {
                    @Override
                    public TextInfo menuItemTextInfo(BottomMenu dialog, int index, String text) {
                        return dispatchTextInfo(index, text);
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
     * Hands the array straight to the menu and returns this so calls can chain.
     */
    public final BottomMenuWrapper setMenuItems(String[] menuList) {
        getDX().setMenuList(menuList);
        return this;
    }

    /**
     * One slot per hook here and below; setting again replaces the callback, and null clears it.
     */
    private TextInfoCallback textInfoCallback;

    public interface TextInfoCallback {
        TextInfo dispatch(int index, String text);
    }

    public final void setTextInfoCallback(TextInfoCallback callback) {
        this.textInfoCallback = callback;
    }

    /**
     * Returns null when no callback is set, so no custom TextInfo is supplied for that item.
     */
    public final TextInfo dispatchTextInfo(int index, String text) {
        if (textInfoCallback != null) {
            return textInfoCallback.dispatch(index, text);
        }
        return null;
    }

    private IconCallback iconCallback;

    public interface IconCallback {
        int dispatch(int index, String text);
    }

    public final void setIconCallback(IconCallback callback) {
        this.iconCallback = callback;
    }

    /**
     * Returns 0 when no callback is set; otherwise the callback's int is passed to the library as
     * that item's icon.
     */
    public final int dispatchIcon(int index, String text) {
        if (iconCallback != null) {
            return iconCallback.dispatch(index, text);
        }
        return 0;
    }

    private MenuItemClickCallback menuItemClickCallback;

    public interface MenuItemClickCallback {
        boolean dispatch(int index, String text);
    }

    public final void setMenuItemClickCallback(MenuItemClickCallback callback) {
        this.menuItemClickCallback = callback;
    }

    /**
     * Returns false when no callback is set. For example, tapping item 2 with a callback set calls
     * dispatch(2, text) and returns its answer.
     */
    public final boolean dispatchMenuItemClick(int index, String text) {
        if (menuItemClickCallback != null) {
            return menuItemClickCallback.dispatch(index, text);
        }
        return false;
    }

}
