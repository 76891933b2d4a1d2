/*
 * Holds the anchor, the panel and its label, with one spring animation on the panel's Y position,
 * built in the constructor so every slide reuses it.
 */
package app.ui;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

// A panel that slides up on a spring until its bottom meets its anchor's bottom, with an optional label shown once it is there.
public class LabelPanelHost {
    public final View anchor;
    public final View panel;
    public final SpringAnimation animator;
    public View label;
    public View shownLabel;

    public LabelPanelHost(View anchor, View panel, View label) {
        this.anchor = anchor;
        this.panel = panel;
        this.label = label;
        this.animator = new SpringAnimation(panel, DynamicAnimation.Y);
    }

    // Fades the label in over the panel.
    public void showLabel(View label) {
        // Alpha is zeroed before the view is shown so it does not flash fully opaque; the 200 ms
        // fade then starts by itself.
        label.setAlpha(0.0f);
        label.setVisibility(View.VISIBLE);
        label.animate().alpha(1.0f).setDuration(200L);
    }
}
