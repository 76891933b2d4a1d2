package app.ui;

// What a SimpleSheetView shows: header, text, optional custom content and two buttons, and the callbacks it runs.
public final class SheetOptions {
    public int layoutResId;
    public SuspendFunction onInflate;
    public CharSequence headerText;
    public CharSequence contentText;
    public boolean linkify;
    public boolean selectable;
    public CharSequence positiveRaw;
    public Object[] positiveArgs;
    public CharSequence negativeText;
    public boolean swipeDismissEnabled;
    public SuspendFunction onDismiss;
}
