/*
 * Checks how a NotificationItem scores priority from the notification and its params, how items
 * sort, and how a group summary is cancelled along with its children. Each item wraps a freshly
 * built Notification in a StatusBarNotification with a new id, and its params vary only the silent
 * flag, the allow flag and a uid. The dismiss test posts the sorted items to a
 * NotificationListener started by Robolectric and watches its active list shrink as the children
 * are dismissed.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import dralalio.launcher.notification.NotificationListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationItemTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Counts up, so every item's StatusBarNotification gets its own id.
     */
    private int ids;

    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private Notification.Builder builder(String title, long when) {
        return new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setWhen(when);
    }

    private static StatusBarNotification sbn(int id, Notification notification) {
        // Uses a fixed package and uid 10123, the same uid that item(builder) passes in the
        // params, and is posted for the current user.
        return new StatusBarNotification("com.example.chat", "com.example.chat", id, null, 10123, 0, 0, notification, Process.myUserHandle(), 0L);
    }

    private NotificationItem item(Notification.Builder builder, boolean silent, boolean allow, int uid) {
        return new NotificationItem(context, sbn(ids++, builder.build()), new NotificationParams(null, null, null, silent, false, allow, uid, 0, null, null, null), false, 8);
    }

    private NotificationItem item(Notification.Builder builder) {
        // The defaults are not silent, priority allowed, and the app's own uid 10123.
        return item(builder, false, true, 10123);
    }

    @Test
    public void priorityMessagingOverAlertOverDefaultOverSilent() {
        // A message category scores 3, and a plain notification from an ordinary uid scores 2.
        assertEquals(3, item(builder("m", 0).setCategory(Notification.CATEGORY_MESSAGE)).priority);
        assertEquals(2, item(builder("p", 0)).priority);
        // a system category, an ongoing one, uid 1 or no priority allowed: default
        assertEquals(1, item(builder("e", 0).setCategory(Notification.CATEGORY_ERROR)).priority);
        assertEquals(1, item(builder("o", 0).setOngoing(true)).priority);
        assertEquals(1, item(builder("u", 0), false, true, 1).priority);
        assertEquals(1, item(builder("a", 0), false, false, 10123).priority);
        // silent params or a template outside the known styles: silent
        assertEquals(0, item(builder("s", 0), true, true, 10123).priority);
        assertEquals(0, item(builder("t", 0).setStyle(new Notification.MediaStyle())).priority);
        // higher priority first, then newer first
        NotificationItem old = item(builder("old", 1000L)), recent = item(builder("new", 2000L)), message = item(builder("msg", 0).setCategory(Notification.CATEGORY_MESSAGE));
        List<NotificationItem> items = new ArrayList<>(Arrays.asList(old, recent, message));
        Collections.sort(items);
        assertEquals(Arrays.asList(message, recent, old), items);
    }

    @Test
    public void aGroupSummarySortsFirstAndGoesWithItsLastChild() {
        // A summary flag without a group key does not make a group summary.
        assertFalse(item(builder("no group", 0).setGroupSummary(true)).groupSummary);
        NotificationItem summary = item(builder("summary", 0).setGroup("g").setGroupSummary(true)), a = item(builder("a", 0).setGroup("g").setSortKey("1")),
                b = item(builder("b", 5000L).setGroup("g").setSortKey("2"));
        assertTrue(summary.groupSummary);
        List<NotificationItem> items = new ArrayList<>(Arrays.asList(b, a, summary));
        // a comes before b by sort key, even though b has the later when.
        items.sort(NotificationItem::compareForSort);
        assertEquals(Arrays.asList(summary, a, b), items);
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        for (NotificationItem item : items) {
            shadowOf(listener).addActiveNotification(item.statusBarNotification);
        }
        // the summary stays while another child does, and is cancelled with the last one
        assertTrue(a.dismiss(new ActionHandlerImpl()));
        // With a gone, b and the summary remain: 2 of the 3.
        assertEquals(2, listener.getActiveNotifications().length);
        assertTrue(b.dismiss(new ActionHandlerImpl()));
        // b was the last child, so it and the summary both go.
        assertEquals(0, listener.getActiveNotifications().length);
    }
}
