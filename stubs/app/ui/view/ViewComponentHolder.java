package app.ui.view;

import app.core.BaseView;

/**
 * Stand-in for the UI framework's holder type, written from its callers: anything that hands out
 * a component whose view can be shown elsewhere.
 */
public interface ViewComponentHolder {

    BaseView getComponent();
}
