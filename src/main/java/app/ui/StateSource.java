package app.ui;

// The source of item states the screen adapter binds with.
public interface StateSource {
}
