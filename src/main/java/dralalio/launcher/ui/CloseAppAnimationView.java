package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ui.GestureNavContract;
import kotlinx.coroutines.Job;

// Draws a closing app shrinking onto its icon; reused through the activity's view pool.
public final class CloseAppAnimationView extends View {
    public HomeActivity activity;
    public GestureNavContract closeTarget;
    public final Picture picture = new Picture();
    public final RectF bounds = new RectF();
    public Job animationJob;

    public CloseAppAnimationView(Context context) {
        this(context, null);
    }

    public CloseAppAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bounds.isEmpty()) {
            return;
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / Math.max(1, picture.getWidth()), bounds.height() / Math.max(1, picture.getHeight()));
        canvas.drawPicture(picture);
        canvas.restoreToCount(save);
    }

    // Stops the animation, leaves the root and goes back to the pool.
    public final void finish() {
        Job job = animationJob;
        animationJob = null;
        if (job != null) {
            job.cancel(null);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        closeTarget = null;
        bounds.setEmpty();
        if (activity != null) {
            activity.getViewPool().recycle(dralalio.launcher.R.layout.close_app_animation_view, this);
        }
    }
}
