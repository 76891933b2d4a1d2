package app.ui;

// A value that carries an identifier.
public interface Identified {
}
