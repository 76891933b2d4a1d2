package app.ui;

// What a sheet is shown for (the controller that opened it).
public interface SheetOwner {
}
