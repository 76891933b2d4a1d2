/*
 * A mutable set of settings that the caller fills in before the sheet reads it. References left
 * unset stay null, and both buttons close the sheet unless told otherwise.
 */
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
    // What the buttons run (dialog, view, continuation) and whether they close the sheet.
    public Function3 positiveAction;
    public Function3 negativeAction;
    public boolean positiveDismisses = true;
    public boolean negativeDismisses = true;
    /**
     * Off by default, so a new options object cannot be swiped away.
     */
    public boolean swipeDismissEnabled;
    public SuspendFunction onDismiss;
}
