package app.ui;

// The dialog manager as seen by screens (DialogManagerImpl implements it).
public interface DialogHost {
}
