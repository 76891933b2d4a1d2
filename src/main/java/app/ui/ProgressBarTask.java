/*
 * A Runnable that performs one fixed call on the bar when run; only kinds 2 and 3 are accepted.
 */
package app.ui;

import androidx.core.widget.ContentLoadingProgressBar;

// Posted to a progress bar: kind 2 shows it, kind 3 hides it (after ContentLoadingProgressBar's delays).
public final class ProgressBarTask implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public final int kind;

    public ProgressBarTask(ContentLoadingProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                progressBar.show();
                break;
            case 3:
                progressBar.hide();
                break;
            default:
                // Any other kind fails only when run, not when the task is built, so the error
                // appears on the thread that runs the task.
                throw new IllegalStateException("Unknown progress bar task " + kind);
        }
    }
}
