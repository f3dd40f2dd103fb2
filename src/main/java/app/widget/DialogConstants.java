package app.widget;

public class DialogConstants {

    /**
     * Matches setStyle in MessageDialogWrapper, where the value 3 selects IOSStyle.
     */
    public static final int DEFAULT_STYLE_INDEX = 3;

}
