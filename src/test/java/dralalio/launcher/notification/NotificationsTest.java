/*
 * Drives the launcher's notification features end to end under Robolectric. A home activity shows
 * one installed app, and a NotificationListener service is set up, connected and fed notifications
 * the way the system would deliver them. Each test then polls the main looper until the app's grid
 * item, the card dialog it opens, or the summary activity reflects the posted state. It then
 * checks what the listener's active set and the shadowed application recorded. Every test starts
 * through startHome, so the app is added before HomeActivity is built, and the After hook stops
 * the container after each test.
 */
package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * The package both the installed app and every posted notification use, so all notifications
     * belong to the grid's only item, at adapter position 0.
     */
    private static final String CHAT = "com.example.chat";

    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private static HomeActivity startHome() throws Exception {
        // The app is registered before HomeActivity is built so that the grid's first load finds
        // it.
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), CHAT);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        // Waits until position 0 is laid out and the grid resolves an item for the data source's
        // first entry.
        await(home, () -> row(home) != null && home.appGrid.itemOf(home.appGrid.dataSource.items.get(0)) != null);
        return home;
    }

    private static View row(HomeActivity home) {
        // Null until the RecyclerView has laid out position 0, which is why callers poll it
        // through await rather than read it once.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = home.appGrid.recyclerView.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static void await(HomeActivity home, java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of idling the main looper and sleeping 10 ms, so about two seconds of
        // wall time; the sleep lets work on other threads progress between idles.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    private static String text(View row, int id) {
        // A row without a view of that id makes getText throw a NullPointerException instead of
        // returning an empty string.
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    // Posts as the system does: the notification is active for the listener, which is told of it.
    private static StatusBarNotification post(NotificationListener listener, int id, Notification.Builder builder) {
        Notification notification = builder.build();
        // Uses CHAT as both package and op package, the given id, no tag, a fixed uid, zero
        // initial pid and score, the current user, and the notification's when as the post time.
        StatusBarNotification sbn = new StatusBarNotification(CHAT, CHAT, id, null, 10123, 0, 0, notification, Process.myUserHandle(), notification.when);
        // Registering it with the shadow before the callback means getActiveNotifications already
        // reports it when the listener reacts to onNotificationPosted.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn, listener.getCurrentRanking());
        return sbn;
    }

    private static Notification.Builder notification(String title, String text, long when) {
        // Every test notification uses the "chat" channel and a framework icon; only title, text
        // and when differ between them.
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
        // Once the message is gone, the remaining plain notification takes over the item's
        // content.
        listener.onNotificationRemoved(message);
        await(home, () -> "Update".equals(text(row(home), R.id.content_text_view)));
        listener.onNotificationRemoved(update);
        // Removing the last notification turns position 0 back into a plain TextView, the item
        // without notification content.
        await(home, () -> row(home) instanceof TextView);
    }

    private static NotificationListener connect() {
        // Same setup as the first test performs inline: the service is created, then told it is
        // connected before anything is posted.
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        listener.onListenerConnected();
        return listener;
    }

    // A tap on the app's item opens its notifications as cards.
    private static RecyclerView cards(HomeActivity home) throws InterruptedException {
        await(home, () -> row(home).findViewById(R.id.content_text_view) != null);
        // The click only opens the dialog once the row shows notification content, which the await
        // above ensures.
        row(home).performClick();
        // The dialog's content view holds the cards RecyclerView as its first child;
        // getLatestDialog returns the newest dialog shown in this test.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cards = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        await(home, () -> cards.getChildCount() > 0);
        return cards;
    }

    @Test
    public void aTapOnACardSendsItsContentIntentAndCancelsItWhenItAutoCancels() throws Exception {
        HomeActivity home = startHome();
        NotificationListener listener = connect();
        // FLAG_IMMUTABLE is enough because the intent is only sent, never filled in; the started
        // activity is recorded on the application's shadow.
        PendingIntent open = PendingIntent.getActivity(home, 0, new Intent("com.example.chat.OPEN"), PendingIntent.FLAG_IMMUTABLE);
        post(listener, 1, notification("Alice", "Lunch at noon?", 1000L).setContentIntent(open).setAutoCancel(true));
        RecyclerView cards = cards(home);
        assertEquals("Alice", text(cards.getChildAt(0), R.id.header_text_view));
        cards.getChildAt(0).performClick();
        assertEquals("com.example.chat.OPEN", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Because the notification auto-cancels, the tap also cancels it, leaving the listener
        // with no active notifications.
        assertEquals(0, listener.getActiveNotifications().length);
    }

    @Test
    public void aSwipedCardIsCancelledAndLeaves() throws Exception {
        HomeActivity home = startHome();
        NotificationListener listener = connect();
        post(listener, 1, notification("Alice", "Lunch at noon?", 1000L));
        post(listener, 2, notification("Bob", "Running late", 2000L));
        RecyclerView cards = cards(home);
        View card = cards.getChildAt(0);
        // A horizontal swipe across the first card: down at x 5 at the card's vertical centre, ten
        // moves 10 ms apart each a tenth of the width further, then up past the right edge at 110
        // ms; with a width of 320 the moves land at 37, 69, up to 325.
        long t = SystemClock.uptimeMillis();
        float y = card.getTop() + card.getHeight() / 2f;
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int i = 1; i <= 10; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 5 + i * cards.getWidth() / 10f, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 5 + cards.getWidth(), y, 0));
        // The adapter dropping to one item shows the swiped card has left the list.
        await(home, () -> cards.getAdapter().getItemCount() == 1);
        assertEquals(1, listener.getActiveNotifications().length);
        // Alice's notification is the one still active, so the swiped first card was Bob's, the
        // later one.
        assertEquals("Alice", String.valueOf(listener.getActiveNotifications()[0].getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void aReplyChoiceIsSentThroughItsRemoteInput() throws Exception {
        HomeActivity home = startHome();
        NotificationListener listener = connect();
        // The remote input's key "answer" is what the reply's results are read back under below.
        RemoteInput input = new RemoteInput.Builder("answer").setChoices(new CharSequence[]{"Yes", "No"}).build();
        // FLAG_MUTABLE lets the chosen answer be filled into the reply intent when it is sent.
        PendingIntent reply = PendingIntent.getBroadcast(home, 0, new Intent("com.example.chat.REPLY"), PendingIntent.FLAG_MUTABLE);
        post(listener, 1, notification("Alice", "Lunch at noon?", 1000L).addAction(new Notification.Action.Builder(null, "Reply", reply).addRemoteInput(input).build()));
        ViewGroup chips = cards(home).getChildAt(0).findViewById(R.id.chips_container);
        // Three chips, with the first choice "Yes" at index 1.
        assertEquals(3, chips.getChildCount());
        assertEquals("Yes", String.valueOf(((TextView) chips.getChildAt(1)).getText()));
        chips.getChildAt(1).performClick();
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the one the chip tap sent; getResultsFromIntent reads the choice
        // filled in under "answer".
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("com.example.chat.REPLY", answer.getAction());
        assertEquals("Yes", String.valueOf(RemoteInput.getResultsFromIntent(answer).getCharSequence("answer")));
    }

    @Test
    public void theSummaryCommandListsTheNotificationsByAppAndClosesWithItsDialog() throws Exception {
        HomeActivity home = startHome();
        NotificationListener listener = connect();
        post(listener, 1, notification("Alice", "Lunch at noon?", 1000L));
        post(listener, 2, notification("Bob", "Running late", 2000L));
        // Typing the command starts the summary activity; idling the looper lets the work it posts
        // run before the started intent is read.
        home.allAppsSearch.searchField.setText("/summary");
        ShadowLooper.idleMainLooper();
        Intent summary = shadowOf(home).getNextStartedActivity();
        // Robolectric only records the started intent, so it is replayed into a newly built
        // BatchedNotificationsActivity.
        BatchedNotificationsActivity screen = Robolectric.buildActivity(BatchedNotificationsActivity.class, summary).setup().get();
        await(home, () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("2 notifications", String.valueOf(shadowOf(dialog).getTitle()));
        // The title counts both notifications, and list item 1 reads the package, a colon and
        // Alice's title.
        assertEquals(CHAT + ": Alice", String.valueOf(dialog.getListView().getAdapter().getItem(1)));
        // Dismissing the dialog must also finish the screen that showed it.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
