/*
 * Base for header styles: each subclass builds on BaseStyle with a Context and supplies the
 * RefreshHeader that RefreshView.setHeaderStyle installs.
 */
package app.widget;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import app.core.BaseStyle;

public abstract class HeaderStyle extends BaseStyle {

    public HeaderStyle(Context context) {
        super(context);
    }

    public abstract RefreshHeader getStyle();

}
