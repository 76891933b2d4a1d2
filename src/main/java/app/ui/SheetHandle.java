package app.ui;

// The handle a sheet's owner keeps to close the sheet.
public interface SheetHandle extends SheetCloser {
}
