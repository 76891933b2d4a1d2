/*
 * Runs the cache refresh as a resumable step machine. The starting step comes from the
 * continuation when it is a ResumableWallpaperCall, and each finished step is stored back on it.
 * Nothing in it suspends, so it always returns Unit rather than a suspension marker.
 */
package app.ui;

import java.io.IOException;

// Empties the wallpaper collection's HTTP cache so the next load downloads the manifest and images again.
// The work is disk I/O done on the caller's thread, so callers run it on a background dispatcher.
public final class WallpaperRefresh {
    private WallpaperRefresh() {
    }

    // Runs the refresh to its end; with a ResumableWallpaperCall the step reached is kept on it.
    public static Object refresh(WallpaperRepository repository, kotlin.coroutines.Continuation<?> completion) {
        ResumableWallpaperCall call = completion instanceof ResumableWallpaperCall ? (ResumableWallpaperCall) completion : null;
        // A fresh call, or one with no step yet, starts at EVICT; a stored DONE skips both steps
        // and just returns Unit.
        WallpaperStep step = call != null && call.step != null ? call.step : WallpaperStep.EVICT;
        try {
            if (step == WallpaperStep.EVICT) {
                repository.cache.evictAll();
                step = WallpaperStep.FLUSH;
                // Saved only after evictAll succeeds, so a repeated run goes on at FLUSH without
                // evicting again.
                if (call != null) call.step = step;
            }
            if (step == WallpaperStep.FLUSH) {
                repository.cache.flush();
                step = WallpaperStep.DONE;
                if (call != null) call.step = step;
            }
        } catch (IOException e) {
            // An IOException from either step is rethrown unchecked, and the step stored on the
            // call stays at the one that failed.
            throw new RuntimeException("Wallpaper cache refresh failed", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
