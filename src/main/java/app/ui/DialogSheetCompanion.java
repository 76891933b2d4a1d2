package app.ui;

// DialogSheet's companion object.
public final class DialogSheetCompanion {
}
