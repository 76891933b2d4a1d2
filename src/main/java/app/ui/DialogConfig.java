package app.ui;

// Configuration a dialog is opened with; the dialogs keep it for their subclasses.
public class DialogConfig {
}
