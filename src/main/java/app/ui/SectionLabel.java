package app.ui;

// What a fast-scroll section shows on the bar (text, or another kind such as an icon).
public abstract class SectionLabel {
}
