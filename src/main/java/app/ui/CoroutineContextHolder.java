package app.ui;

// The dialog manager as injected (DialogManagerImpl implements it).
public interface CoroutineContextHolder {
}
