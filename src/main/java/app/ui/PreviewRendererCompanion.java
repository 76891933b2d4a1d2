package app.ui;

// PreviewRenderer's companion object.
public final class PreviewRendererCompanion {
}
