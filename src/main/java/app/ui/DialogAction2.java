package app.ui;

// An action a sheet offers for selection.
public interface DialogAction2 {
}
