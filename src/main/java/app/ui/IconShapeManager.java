package app.ui;

// The shape of app icons; see IconShapeManagerImpl.
public interface IconShapeManager {
}
