package dralalio.launcher.notification;

import android.content.ComponentName;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.NotificationListenerService;

import java.util.List;

import app.ui.NotificationListenerRegistry;

// The notification listener service: registers itself while connected and reports the active
// media sessions it can see, for debugging.
public class NotificationListener extends NotificationListenerService {
    public app.ui.DismissHandler dismissHandler; // told about dismissed peeked items
    @SuppressWarnings("unchecked") public <T> T findItem(Object child) { return (T) app.ui.NotificationGroups.findSummary(this, child); } // the group summary to clear with its last child
    public void notifyError(Object item, Object error) { android.util.Log.w("NotificationListener", "could not cancel " + item + (error != null ? ": " + error : "")); } // a failed cancel

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        NotificationListenerRegistry.setInstance(this);
    }

    @Override
    public void onListenerDisconnected() {
        NotificationListenerRegistry.clear(this);
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        NotificationListenerRegistry.clear(this);
        super.onDestroy();
    }

    // One line per active media session: package, playback state and title.
    public String getDebugInfo() {
        MediaSessionManager manager = getSystemService(MediaSessionManager.class);
        if (manager == null) {
            return "no media session service";
        }
        List<MediaController> controllers;
        try {
            controllers = manager.getActiveSessions(new ComponentName(this, NotificationListener.class));
        } catch (SecurityException e) {
            return "no access to media sessions: " + e.getMessage();
        }
        StringBuilder builder = new StringBuilder();
        for (MediaController controller : controllers) {
            PlaybackState state = controller.getPlaybackState();
            MediaMetadata metadata = controller.getMetadata();
            builder.append(controller.getPackageName())
                    .append(": state=").append(state != null ? state.getState() : -1)
                    .append(", title=").append(metadata != null ? metadata.getString(MediaMetadata.METADATA_KEY_TITLE) : null)
                    .append('\n');
        }
        return builder.length() == 0 ? "no active media sessions" : builder.toString().trim();
    }
}
