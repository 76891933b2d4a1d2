package app.ui;

/** Empty starting contents of an ArrayBuilder. */
public final class ObjectList {
}
