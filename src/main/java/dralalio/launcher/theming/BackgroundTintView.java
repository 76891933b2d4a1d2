/*
 * Fills itself with currentColor and animates only that colour's alpha over 200 ms when the tint
 * is shown or hidden, leaving its RGB untouched.
 */
package dralalio.launcher.theming;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;


// Tints the home screen's background; the tint fades in and out when shown or hidden.
public class BackgroundTintView extends View {
    public int currentColor;
    public boolean showTint = true;
    public ValueAnimator animator;

    public BackgroundTintView(Context context) {
        this(context, null);
    }

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setShowTint(boolean show) {
        // Repeating the current state does nothing, so an animation in progress is not restarted.
        if (showTint == show) {
            return;
        }
        showTint = show;
        if (animator != null) {
            animator.cancel();
        }
        // The fade starts from the alpha the colour has now, so a reversal midway continues
        // smoothly: hiding at alpha 0x80 runs from 128 down to 0.
        int fromAlpha = (currentColor >>> 24) & 255;
        animator = ValueAnimator.ofInt(fromAlpha, show ? 255 : 0);
        animator.setDuration(200L);
        animator.addUpdateListener(animation -> {
            int alpha = (Integer) animation.getAnimatedValue();
            currentColor = (currentColor & 0x00FFFFFF) | (alpha << 24);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A fully transparent colour draws nothing.
        if ((currentColor >>> 24) != 0) {
            canvas.drawColor(currentColor);
        }
    }
}
