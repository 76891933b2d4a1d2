package app.ui;

// A toolbar collaborator as injected (resolved for ToolbarController, not passed to it).
public interface ToolbarDependency {
}
