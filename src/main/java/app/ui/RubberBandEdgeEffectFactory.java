/*
 * Replaces a list's overscroll glow by moving its RubberBandLayout. Pulls translate the layout,
 * while release and absorb animate it back toward zero, and draw never paints anything. Each edge
 * gets its own effect object, but all of them share one layout, so isFinished reports on both axes
 * together.
 */
package app.ui;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

// Overscroll of a list stretches its RubberBandLayout instead of drawing a glow; release springs it back.
public final class RubberBandEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final RubberBandLayout layout;

    public RubberBandEdgeEffectFactory(RubberBandLayout layout) {
        this.layout = layout;
    }

    @Override
    public EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        // direction is one of the RecyclerView.EdgeEffectFactory DIRECTION constants, and it
        // decides axis and sign.
        return new BandEdgeEffect(view, direction);
    }

    final class BandEdgeEffect extends EdgeEffect {
        final RecyclerView view;
        final int direction;

        BandEdgeEffect(RecyclerView view, int direction) {
            super(view.getContext());
            this.view = view;
            this.direction = direction;
        }

        // Left and top edges pull the band forward, right and bottom edges backward.
        private float sign() {
            return direction == DIRECTION_LEFT || direction == DIRECTION_TOP ? 1.0f : -1.0f;
        }

        private boolean horizontal() {
            return direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT;
        }

        @Override
        public void onPull(float deltaDistance) {
            // The single-argument pull is forwarded with displacement 0.5, which the two-argument
            // form does not read.
            onPull(deltaDistance, 0.5f);
        }

        @Override
        public void onPull(float deltaDistance, float displacement) {
            layout.animate().cancel();
            if (horizontal()) {
                // A pull moves the band by 30 percent of the pulled distance. For example,
                // deltaDistance 0.1 on a 1000 px wide list shifts it by 30 px.
                layout.setTranslationX(layout.getTranslationX() + sign() * view.getWidth() * deltaDistance * 0.3f);
            } else {
                layout.setTranslationY(layout.getTranslationY() + sign() * view.getHeight() * deltaDistance * 0.3f);
            }
        }

        @Override
        public void onRelease() {
            // Both axes are animated to zero, so releasing any edge also clears a stretch left on
            // the other axis.
            layout.animate().translationX(0.0f).translationY(0.0f).setInterpolator(AccelerateInterpolators.DECELERATE).setDuration(250L);
        }

        @Override
        public void onAbsorb(int velocity) {
            // A fling that hits the edge overshoots by a little and then springs back.
            float overshoot = sign() * Math.min(Math.abs(velocity) / 100.0f, 48.0f);
            if (horizontal()) {
                layout.animate().translationX(overshoot).setDuration(100L).withEndAction(this::onRelease);
            } else {
                layout.animate().translationY(overshoot).setDuration(100L).withEndAction(this::onRelease);
            }
        }

        @Override
        public boolean isFinished() {
            return layout.getTranslationX() == 0.0f && layout.getTranslationY() == 0.0f;
        }

        @Override
        public boolean draw(Canvas canvas) {
            // Returning false paints nothing and asks for no further frame; the band's own
            // translation is what the user sees.
            return false;
        }
    }
}
