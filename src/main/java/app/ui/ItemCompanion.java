package app.ui;

/** Companion object of DescribedItem. */
public final class ItemCompanion {
}
