package app.ui;

/**
 * Has no members.
 */
public final class Placeholder {}
