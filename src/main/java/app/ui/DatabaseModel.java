package app.ui;

// The launcher database's model, as injected into ModelBundle.
public interface DatabaseModel {
}
