/*
 * Static forwarder for building activity options with custom animations.
 */
package app.ui;

import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

// AndroidX ActivityOptionsCompat.
public final class TransitionOptions {
    private TransitionOptions() {
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        // Passed when starting an activity, these options play enterResId on the new activity and
        // exitResId on the old one.
        return ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId);
    }
}
