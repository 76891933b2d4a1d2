package app.ui;

// Companion of ItemManager.
public final class ItemManagerCompanion {
}
