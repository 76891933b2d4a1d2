package app.ui;

// An owner of a sheet whose primary button it handles itself (it is also the SheetAction).
public interface SheetTarget {
}
