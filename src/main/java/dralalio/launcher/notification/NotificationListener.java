/*
 * Bridges the system's notification listener callbacks to the launcher. On connect it publishes
 * itself in NotificationListenerRegistry, starts a MediaSessionTracker and replays every active
 * notification through onNotificationPosted, so the repository starts from the full set. Later
 * posts and removals then follow one by one. Each posted notification becomes a NotificationItem
 * with params read from the current ranking, and the repository is looked up from Koin's root
 * scope on every call.
 */
package dralalio.launcher.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.pm.ShortcutInfo;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;

import app.ui.ClassMapping;
import app.ui.LauncherFlags;
import app.ui.MediaSessionTracker;
import app.ui.NotificationItem;
import app.ui.NotificationListenerRegistry;
import app.ui.NotificationParams;
import app.ui.NotificationsRepository;

// The notification listener service: registers itself while connected, hands the posted and
// removed notifications to the NotificationsRepository that home reads, follows the active media
// sessions while connected (the playing one's package), and reports them for debugging.
public class NotificationListener extends NotificationListenerService {
    public app.ui.DismissHandler dismissHandler; // told about dismissed peeked items
    @SuppressWarnings("unchecked") public <T> T findItem(Object child) { return (T) app.ui.NotificationGroups.findSummary(this, child); } // the group summary to clear with its last child
    public MediaSessionTracker sessions; // the active media sessions, followed while connected
    /**
     * Logs at warning level; the error part is left out when it is null.
     */
    public void notifyError(Object item, Object error) { android.util.Log.w("NotificationListener", "could not cancel " + item + (error != null ? ": " + error : "")); } // a failed cancel

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // Registered first, so the instance is reachable while the active notifications are
        // replayed.
        NotificationListenerRegistry.setInstance(this);
        sessions = new MediaSessionTracker(this, new ComponentName(this, NotificationListener.class));
        sessions.start();
        // One ranking snapshot serves the whole replay.
        RankingMap ranking = getCurrentRanking();
        for (StatusBarNotification sbn : getActiveNotifications()) {
            // The system calls onNotificationPosted only for notifications posted after
            // connecting, so the ones already showing are fed through it here.
            onNotificationPosted(sbn, ranking);
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        repository().post(new NotificationItem(getApplicationContext(), sbn, params(sbn, rankingMap), false, 8));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        repository().remove(sbn.getKey());
    }

    private static NotificationsRepository repository() {
        // Not cached: each post and removal resolves the binding again.
        return (NotificationsRepository) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(NotificationsRepository.class), null);
    }

    // The system's ranking of the notification as the item's rules read it: channel (id and name),
    // the conversation's label, alerting, who posted it, suggested actions and replies. Without a
    // ranking for the key it is neither silent nor held back.
    private static NotificationParams params(StatusBarNotification sbn, RankingMap rankingMap) {
        Ranking ranking = new Ranking();
        // getRanking fills the Ranking passed in and returns false for an unknown key; a null map
        // counts the same.
        boolean ranked = rankingMap != null && rankingMap.getRanking(sbn.getKey(), ranking);
        // When unranked, the channel id comes from the notification itself and the channel name is
        // null.
        NotificationChannel channel = ranked ? ranking.getChannel() : null;
        ShortcutInfo shortcut = ranked ? ranking.getConversationShortcutInfo() : null;
        // For example, a ranking with IMPORTANCE_LOW (2), which is below IMPORTANCE_DEFAULT (3),
        // gives true for the fourth argument. An unranked notification gets false, false and true
        // for the three flags, and null actions and replies.
        return new NotificationParams(channel != null ? channel.getId() : sbn.getNotification().getChannelId(), channel != null ? channel.getName() : null,
                shortcut != null ? shortcut.getShortLabel() : null, ranked && ranking.getImportance() < NotificationManager.IMPORTANCE_DEFAULT,
                ranked && ranking.isSuspended(), !ranked || ranking.matchesInterruptionFilter(), sbn.getUid(), sbn.getUser().getIdentifier(),
                ranked ? ranking.getSmartActions() : null, ranked ? ranking.getSmartReplies() : null, shortcut);
    }

    @Override
    public void onListenerDisconnected() {
        NotificationListenerRegistry.clear(this);
        // The tracker exists only if a connect ran first.
        if (sessions != null) {
            sessions.stop();
        }
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        // Cleared here too, for a service destroyed without a disconnect callback.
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
            // getActiveSessions needs this component to be an enabled notification listener and
            // throws SecurityException without that access.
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
        // trim drops the last newline; an empty builder means no sessions were returned.
        return builder.length() == 0 ? "no active media sessions" : builder.toString().trim();
    }
}
