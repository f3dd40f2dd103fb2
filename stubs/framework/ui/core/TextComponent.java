package framework.ui.core;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.core.BaseView;

/**
 * Part of the UI framework stand-in: a TextView component; text sizes are sp.
 */
public class TextComponent extends BaseView {

    public TextComponent(Context context) {
        super(context);
    }

    @Override
    public TextView onCreateView(Context context) {
        return new TextView(context);
    }

    @Override
    public TextView getView() {
        return (TextView) view;
    }

    public void setText(String text) {
        getView().setText(text);
    }

    public void setTextSize(int sp) {
        getView().setTextSize(sp);
    }

    public void setTextColor(int color) {
        getView().setTextColor(color);
    }

    public void setGravity(int gravity) {
        getView().setGravity(gravity);
    }

    public void setSingleLine(boolean singleLine) {
        getView().setSingleLine(singleLine);
    }

    public void setBold(boolean bold) {
        getView().setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
