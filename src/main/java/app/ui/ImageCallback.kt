/*
 * Coil calls one of onSuccess, onError or onCancel when a request ends. The target's type depends
 * on kind, and it is cast only inside the kind branches. A kind that does not match its target
 * therefore fails with ClassCastException at that point. Thumbnails need nothing on success or
 * cancel.
 */
package app.ui

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Listens to an image load of the wallpaper collection, by kind: 0 is the opened wallpaper's full image
 * (target: the activity; the spinner goes when it ends, a failure is shown), 1 a grid thumbnail (target: its
 * view holder; a failure is logged and the placeholder stays).
 */
class ImageCallback(private val kind: Int, private val target: Any) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        if (kind == 0) {
            val activity = target as WallpaperCollectionActivity
            // Posting queues the task on the progress bar's handler; the same task is posted on
            // success, error and cancel, so the spinner ends in every outcome.
            activity.progressBar.post(ProgressBarTask(activity.progressBar, 3))
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        when (kind) {
            0 -> {
                val activity = target as WallpaperCollectionActivity
                activity.progressBar.post(ProgressBarTask(activity.progressBar, 3))
                // A failed full image is shown through the activity's own error handler, while a
                // failed thumbnail only goes to ErrorReporter.
                ErrorReporting.report(activity.errorHandler.value as ErrorPresenter, result.throwable)
            }
            else -> ErrorReporter.report(result.throwable)
        }
    }

    override fun onCancel(request: ImageRequest) {
        // A cancelled full-image load still clears the spinner; a cancelled thumbnail needs
        // nothing.
        if (kind == 0) {
            val activity = target as WallpaperCollectionActivity
            activity.progressBar.post(ProgressBarTask(activity.progressBar, 3))
        }
    }
}
