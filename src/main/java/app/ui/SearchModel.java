package app.ui;

// The search model, as injected into ModelBundle.
public interface SearchModel {
}
