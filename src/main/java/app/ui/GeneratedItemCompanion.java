package app.ui;

// Companion of GeneratedItem.
public final class GeneratedItemCompanion {
}
