/*
 * Draws one expanding ring at a time. The constructor adds this view as a full-size child of the
 * root view and hooks a touch listener on the app grid. wave records the touch point and start
 * time, and onDraw turns the elapsed time into radius and fading alpha, asking for the next frame
 * until DURATION has passed.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.BaseActivity;

// Ripples spreading from touches on the home screen's background (option WATER_WAVES).
public final class WaterWaveView extends View {
    /**
     * Length of one ripple, in milliseconds of uptime.
     */
    public static final long DURATION = 600L;

    public final BaseActivity activity;
    public final Workspace workspace;
    public final SharedPreferences preferences;
    public final Object themeManager;
    public final HomeState homeState;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float waveX;
    public float waveY;
    /**
     * -1 means no ripple is running, so onDraw draws nothing.
     */
    public long waveStart = -1;

    public WaterWaveView(BaseActivity activity, Workspace workspace, SharedPreferences preferences, Object themeManager, HomeState homeState) {
        super(activity);
        this.activity = activity;
        this.workspace = workspace;
        this.preferences = preferences;
        this.themeManager = themeManager;
        this.homeState = homeState;
        paint.setStyle(Paint.Style.STROKE);
        // 4 dp converted to pixels, for example 12 px at density 3.
        paint.setStrokeWidth(4f * activity.getResources().getDisplayMetrics().density);
        // Half-transparent white; onDraw overwrites the alpha every frame.
        paint.setColor(0x80FFFFFF);
        ((ViewGroup) activity.findViewById(dralalio.launcher.R.id.root_view)).addView(this, 1, new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Touches on the app grid's RecyclerView start a ripple at the touch point.
        workspace.appGrid.recyclerView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                wave(event.getX(), event.getY());
            }
            // Returning false leaves the touch unconsumed, so the grid still scrolls and handles
            // clicks.
            return false;
        });
    }

    public final void wave(float x, float y) {
        // The preference is read on each touch, so turning the option off stops new ripples at
        // once; it is off by default.
        if (!preferences.getBoolean("dralalio.launcher.key.WATER_WAVES", false)) {
            return;
        }
        waveX = x;
        waveY = y;
        // A new touch restarts the ripple at the new point, replacing any ripple still running.
        waveStart = SystemClock.uptimeMillis();
        // Schedules the first frame; onDraw keeps asking for more.
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (waveStart < 0) {
            return;
        }
        // Example: 300 ms after the touch, progress is 0.5, which gives alpha 64 and a radius of a
        // sixth of the larger side.
        float progress = (SystemClock.uptimeMillis() - waveStart) / (float) DURATION;
        if (progress >= 1f) {
            // Past DURATION the ripple ends and no further frame is requested, so drawing stops.
            waveStart = -1;
            return;
        }
        paint.setAlpha((int) (128 * (1f - progress)));
        canvas.drawCircle(waveX, waveY, progress * Math.max(getWidth(), getHeight()) / 3f, paint);
        // Asks for the next frame while the ripple is still running.
        postInvalidateOnAnimation();
    }
}
