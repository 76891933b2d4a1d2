package app.ui;

// FontStyleLayoutFactory's companion object (its static helpers' holder).
public final class FontStyleLayoutFactoryCompanion {
}
