/*
 * The fields are plain Objects, so callers cast each one to the type they expect; nothing is
 * checked here.
 */
package app.ui;

// A view haptic feedback (Kotlin's Triple): first the minimum SDK, second the label, third the feedback constant.
public final class ViewEffectItem {
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewEffectItem(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
