/*
 * Checks that the next-alarm tracker reads the scheduled alarm clock once home starts and again on
 * the next-alarm-changed broadcast, keeping the latest time in a preference. The tracker is
 * fetched from the DI container under its AlarmListener registration and cast to NextAlarmTracker.
 * Since it re-reads off the main thread, each expected value is polled.
 */
package dralalio.launcher.agenda;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import app.ui.AlarmListener;
import app.ui.LauncherTestSupport;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NextAlarmTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    @Test
    public void homeTracksTheNextAlarmClockAndFollowsItsChanges() throws Exception {
        // Two distinct times are used, so the later assertions fail if the tracker keeps the
        // first.
        setAlarm(4_000_000_000_000L);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        app.ui.NextAlarmTracker tracker = (app.ui.NextAlarmTracker) GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AlarmListener.class), null, null);
        assertEquals(4_000_000_000_000L, awaitAlarm(tracker, 4_000_000_000_000L));
        setAlarm(4_100_000_000_000L);
        // Sent by hand, because the tracker re-reads on this broadcast.
        home.sendBroadcast(new Intent(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));
        assertEquals(4_100_000_000_000L, awaitAlarm(tracker, 4_100_000_000_000L));
        assertEquals(4_100_000_000_000L, tracker.preferences.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L));
    }

    private static void setAlarm(long time) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The same request code and intent on each call make the PendingIntent match, so
        // setAlarmClock replaces the earlier alarm rather than adding one.
        PendingIntent show = PendingIntent.getBroadcast(context, 0, new Intent("alarm"), PendingIntent.FLAG_IMMUTABLE);
        context.getSystemService(AlarmManager.class).setAlarmClock(new AlarmManager.AlarmClockInfo(time, show), show);
    }

    // The tracker re-reads off the main thread: waits (at most 5 s) for the expected value.
    private static long awaitAlarm(app.ui.NextAlarmTracker tracker, long expected) throws InterruptedException {
        // Returns whatever value it holds at the end, so a timeout shows the stale value in the
        // failure.
        for (int i = 0; i < 100 && tracker.nextAlarm != expected; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return tracker.nextAlarm;
    }
}
