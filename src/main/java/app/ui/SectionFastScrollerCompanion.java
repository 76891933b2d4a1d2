package app.ui;

// Companion of SectionFastScroller.
public final class SectionFastScrollerCompanion {
}
