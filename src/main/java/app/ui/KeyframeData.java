/*
 * Holds the start and end frame numbers that keyframes are laid out between; both are fixed at
 * construction.
 */
package app.ui;

/** The frame range keyframes are placed in (an animation composition's start and end frame). */
public final class KeyframeData {
    public final float startIndex;
    public final float endIndex;

    public KeyframeData(float startIndex, float endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
