/*
 * Base for footer styles: each subclass builds on BaseStyle with a Context and supplies the
 * RefreshFooter that RefreshView.setFooterStyle installs.
 */
package app.widget;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

import app.core.BaseStyle;

public abstract class FooterStyle extends BaseStyle {

    public FooterStyle(Context context) {
        super(context);
    }

    public abstract RefreshFooter getStyle();

}
