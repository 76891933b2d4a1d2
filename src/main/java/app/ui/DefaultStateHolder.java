package app.ui;

// The default (empty) state holder.
public final class DefaultStateHolder {
}
