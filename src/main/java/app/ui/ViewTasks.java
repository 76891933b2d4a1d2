/*
 * A static wrapper; the result is View.postDelayed's, false when the task could not be queued.
 */
package app.ui;

import android.view.View;

// Runs work on a view's message queue.
public final class ViewTasks {
    private ViewTasks() {
    }

    public static boolean postDelayed(View view, Runnable task, long delayMillis) {
        return view.postDelayed(task, delayMillis);
    }
}
