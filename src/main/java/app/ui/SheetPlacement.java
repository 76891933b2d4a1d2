package app.ui;

// Where a sheet is placed on screen; passed through to the sheet, which does not read it.
public interface SheetPlacement {
}
