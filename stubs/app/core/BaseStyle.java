/*
 * Keeps only the context passed to the constructor.
 */
package app.core;

import android.content.Context;

/**
 * Stand-in for the UI framework's style base, written from its callers: a style is made for one
 * context and keeps it.
 */
public abstract class BaseStyle {

    protected Context context;

    public BaseStyle(Context context) {
        this.context = context;
    }
}
