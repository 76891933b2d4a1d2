package app.ui;

// The icon assistant: replaces icons that the icon pack lacks, and shows what it replaced.
public interface IconAssistant {
    // Opens the list of the icons it replaced, on the given screen stack.
    void openReview(ScreenStackController controller);
}
