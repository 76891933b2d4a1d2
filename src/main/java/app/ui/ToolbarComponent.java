package app.ui;

// A toolbar component as injected (resolved for ToolbarController, not passed to it).
public interface ToolbarComponent {
}
