/*
 * Registers with MediaSessionManager for changes to the active sessions, using the notification
 * listener component. Each update sorts the sessions. A playing one sets playingPackage. Any other
 * gets a SessionCallback and is kept in watched, keyed by session token. start registers and
 * processes the sessions already active; stop unregisters everything and empties watched. A later
 * playing session overwrites playingPackage, and nothing here clears it when playback stops.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Follows the active media sessions (seen through the notification listener) and remembers the package that plays.
public final class MediaSessionTracker implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final MediaSessionManager sessionManager;
    public final ComponentName listenerComponent;
    public final Map<MediaSession.Token, SessionCallback> watched = new HashMap<>();
    public String playingPackage;

    public MediaSessionTracker(Context context, ComponentName listenerComponent) {
        // getSystemService can return null, and start and stop both check for that.
        this.sessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
        this.listenerComponent = listenerComponent;
    }

    public static boolean isPlaying(PlaybackState state) {
        // Only STATE_PLAYING counts; a paused or buffering state, or a null state, is not playing.
        return state != null && state.getState() == PlaybackState.STATE_PLAYING;
    }

    public final void start() {
        if (sessionManager == null) {
            return;
        }
        sessionManager.addOnActiveSessionsChangedListener(this, listenerComponent);
        // Reading the list after registering means sessions that were active before start are
        // handled too.
        List<MediaController> controllers = sessionManager.getActiveSessions(listenerComponent);
        if (controllers != null) {
            updateSessions(controllers);
        }
    }

    public final void stop() {
        if (sessionManager != null) {
            sessionManager.removeOnActiveSessionsChangedListener(this);
        }
        // Every callback is detached before watched is cleared, so none stays registered on a
        // controller after stop.
        for (SessionCallback callback : watched.values()) {
            callback.controller.unregisterCallback(callback);
        }
        watched.clear();
    }

    @Override
    public final void onActiveSessionsChanged(List<MediaController> controllers) {
        if (controllers != null) {
            updateSessions(controllers);
        }
    }

    public final void onPlayingPackage(String packageName) {
        this.playingPackage = packageName;
    }

    // A playing session names the playing package; any other is watched until it plays or ends.
    public final void updateSessions(List<MediaController> controllers) {
        // Starts empty on every update. It becomes the new watched set, while sessions missing
        // from the new list are dropped below.
        Map<MediaSession.Token, SessionCallback> still = new HashMap<>();
        for (MediaController controller : controllers) {
            MediaSession.Token token = controller.getSessionToken();
            // Removing the token marks the session as still listed. Whatever remains in watched
            // after the loop belongs to sessions that ended.
            SessionCallback callback = watched.remove(token);
            if (isPlaying(controller.getPlaybackState())) {
                // A session that is now playing no longer needs its callback.
                if (callback != null) {
                    controller.unregisterCallback(callback);
                }
                onPlayingPackage(controller.getPackageName());
            } else {
                // Reuses an existing callback, so one session never gets two.
                if (callback == null) {
                    callback = new SessionCallback(this, controller);
                    controller.registerCallback(callback);
                }
                still.put(token, callback);
            }
        }
        // For example, with A and B watched and an update listing B and C where C plays: B's
        // callback moves to still, C sets playingPackage, and A is left here and unregistered.
        for (SessionCallback gone : watched.values()) {
            gone.controller.unregisterCallback(gone);
        }
        watched.clear();
        watched.putAll(still);
    }
}
