/*
 * Holds the writer and the sheet view a subclass needs; each subclass decides in showResult how a
 * ResultEvent is presented.
 */
package app.ui;

// A dialog whose positive answer is recorded as a one-time flag (writer) and then shown as a result on the callback's host.
public abstract class PermissionDialog implements DialogHost {
    public final Object writer;
    public final BaseSheetView callback;

    public PermissionDialog(Object writer, BaseSheetView callback) {
        this.writer = writer;
        this.callback = callback;
    }

    public abstract void showResult(ResultEvent event);
}
