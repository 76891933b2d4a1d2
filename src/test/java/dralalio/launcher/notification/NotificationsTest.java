package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static final String CHAT = "com.example.chat";

    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private static HomeActivity startHome() throws Exception {
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), CHAT);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        await(home, () -> row(home) != null && home.appGrid.itemOf(home.appGrid.dataSource.items.get(0)) != null);
        return home;
    }

    private static View row(HomeActivity home) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = home.appGrid.recyclerView.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static void await(HomeActivity home, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    // Posts as the system does: the notification is active for the listener, which is told of it.
    private static StatusBarNotification post(NotificationListener listener, int id, Notification.Builder builder) {
        StatusBarNotification sbn = new StatusBarNotification(CHAT, CHAT, id, null, 10123, 0, 0, builder.build(), Process.myUserHandle(), System.currentTimeMillis());
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn, listener.getCurrentRanking());
        return sbn;
    }

    private static Notification.Builder notification(String title, String text, long when) {
        return new Notification.Builder(RuntimeEnvironment.getApplication(), "chat").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(text).setWhen(when);
    }

    @Test
    public void postedNotificationsShowOnTheirAppsItemTheFirstByPriorityUntilRemoved() throws Exception {
        HomeActivity home = startHome();
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        StatusBarNotification message = post(listener, 1, notification("Alice", "Lunch at noon?", 1000L).setCategory(Notification.CATEGORY_MESSAGE));
        StatusBarNotification update = post(listener, 2, notification("Update", "Version 2 is here", 2000L));
        // The message outranks the newer plain notification; the item shows the app's name over it.
        await(home, () -> row(home).findViewById(R.id.content_text_view) != null);
        assertEquals(CHAT, text(row(home), R.id.header_text_view));
        assertEquals("Alice", text(row(home), R.id.content_text_view));
        assertEquals("Lunch at noon?", text(row(home), R.id.big_text_view));
        listener.onNotificationRemoved(message);
        await(home, () -> "Update".equals(text(row(home), R.id.content_text_view)));
        listener.onNotificationRemoved(update);
        await(home, () -> row(home) instanceof TextView);
    }
}
