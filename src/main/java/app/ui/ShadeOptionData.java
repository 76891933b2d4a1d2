/*
 * Holds six values, set once by the constructor, with resource ids as ints.
 */
package app.ui;

// An announcement dialog with an animation: its title and message and the animation it plays (see AnimationContent).
public final class ShadeOptionData {
    public final int titleRes;
    public final int messageRes;
    /**
     * argOne through argFour hold, in order, the animation resource, its fit, autoPlay and loop.
     */
    public final int argOne;
    public final AnimationFit argTwo;
    public final boolean argThree;
    public final boolean argFour;

    public ShadeOptionData(int titleRes, int messageRes, int animationRes, AnimationFit fit, boolean autoPlay, boolean loop) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.argOne = animationRes;
        this.argTwo = fit;
        this.argThree = autoPlay;
        this.argFour = loop;
    }
}
