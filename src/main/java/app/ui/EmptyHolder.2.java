package app.ui;

/**
 * Has no fields or methods; only instance identity distinguishes values.
 */
public final class EmptyHolder {}
