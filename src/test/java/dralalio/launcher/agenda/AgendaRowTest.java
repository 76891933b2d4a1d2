/*
 * Drives the home screen's agenda row in Robolectric: a SQLite-backed provider stands in for the
 * calendar, alarm clocks go through AlarmManager, and a local backend serves the weather. Each
 * test sets the calendar permission, inserts event instances and starts HomeActivity as the home
 * intent would. It then reads the row's views, tapping them or sending clock ticks to make the row
 * reload. Results that arrive later are polled by idling the main looper between short sleeps, up
 * to a bound.
 */
package dralalio.launcher.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AgendaRowTest {
    static final long HOUR = 3_600_000L;
    final Context context = RuntimeEnvironment.getApplication();
    final long now = System.currentTimeMillis();
    CalendarProvider calendar;

    // Robolectric has no calendar provider: this one keeps event instances in SQLite and answers the Instances
    // query as the platform's does (the instances overlapping the URI's range, then the query's selection and order).
    public static final class CalendarProvider extends ContentProvider {
        /**
         * A null path gives an in-memory database, fresh for each provider.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            db.execSQL("CREATE TABLE Instances (event_id INTEGER, title TEXT, begin INTEGER, end INTEGER, allDay INTEGER, displayColor INTEGER)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Instances URIs end in instances/when/<begin>/<end>, so segment 2 is the range start
            // and segment 3 its end. These bind first, as begin < end-of-range and end >
            // start-of-range, and the caller's args follow. For a range of 100..200, an instance
            // of 150..250 is kept and one of 200..300 is not. Args must not be null, and the
            // selection is wrapped in parentheses so that an OR inside it can't escape the range
            // test.
            String[] all = new String[2 + args.length];
            all[0] = uri.getPathSegments().get(3);
            all[1] = uri.getPathSegments().get(2);
            System.arraycopy(args, 0, all, 2, args.length);
            return db.query("Instances", projection, "begin < ? AND end > ? AND (" + selection + ")", all, null, null, order);
        }

        /**
         * Rows go straight into the table whatever the URI, so the keys in values must be the
         * column names.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { db.insert("Instances", null, values); return uri; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registered under the calendar authority, so the app's CalendarContract queries reach
        // this provider.
        calendar = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
    }

    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    void event(long id, String title, long begin, long end, boolean allDay) {
        ContentValues values = new ContentValues();
        values.put("event_id", id);
        values.put("title", title);
        values.put("begin", begin);
        values.put("end", end);
        values.put("allDay", allDay ? 1 : 0);
        calendar.insert(CalendarContract.Instances.CONTENT_URI, values);
    }

    static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
    }

    static String text(HomeActivity home, int id) {
        TextView view = home.findViewById(id);
        // Returns null for a hidden view, so an absent value can be told apart from empty text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void rowShowsClockDateNextEventAndAlarmAndItsTapsOpenTheAlarmsAndCalendarApps() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        event(1, "Standup", now + HOUR, now + 2 * HOUR, false);
        PendingIntent show = PendingIntent.getBroadcast(context, 0, new Intent("alarm"), PendingIntent.FLAG_IMMUTABLE);
        // The alarm is five hours out, after the event, so both the event and the status chip have
        // something to show.
        context.getSystemService(AlarmManager.class).setAlarmClock(new AlarmManager.AlarmClockInfo(now + 5 * HOUR, show), show);
        // Set before home starts, so the agenda tap below opens the calendar app itself. The
        // dialog test leaves this unset and gets the launcher's dialog instead.
        app.ui.PreferenceUtils.putBoolean(app.ui.HomeModuleKt.launcherPreferences(context), "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true);
        HomeActivity home = startHome();
        assertTrue(text(home, R.id.clock).length() > 0);
        assertTrue(text(home, R.id.date).length() > 0);
        assertEquals("Standup", text(home, R.id.event_title));
        assertTrue(text(home, R.id.event_time).contains(" – "));
        // The next alarm is read off the main thread.
        for (int i = 0; i < 100 && text(home, R.id.status_chip) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The chip must read the alarm time in the locale's best pattern for weekday, hour, minute
        // and AM/PM.
        assertEquals(android.text.format.DateFormat.format(android.text.format.DateFormat.getBestDateTimePattern(
                java.util.Locale.getDefault(), "EEEhma"), now + 5 * HOUR).toString(), text(home, R.id.status_chip).trim());

        home.findViewById(R.id.clock).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.agenda_container).performClick();
        Intent calendarApp = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, calendarApp.getAction());
        assertTrue(calendarApp.getData().toString().startsWith("content://com.android.calendar/time/"));
    }

    void tick(HomeActivity home) {
        // A time tick is the row's signal to reload; idling runs the receiver and whatever it
        // posts.
        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
    }

    // The row's event is the first (by start) of those not ended yet that start within two days, and only with the
    // calendar permission; it is read again on each clock tick.
    @Test
    public void nextEventRules() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Over has already ended, and Far starts 72 hours out, past the two days. Neither
        // qualifies, so the title is hidden.
        event(1, "Over", now - 2 * HOUR, now - HOUR, false);
        event(2, "Far", now + 72 * HOUR, now + 73 * HOUR, false);
        HomeActivity home = startHome();
        assertEquals(null, text(home, R.id.event_title));
        // This one started an hour ago but has not ended, so it qualifies once the next tick
        // reloads.
        event(3, "Ongoing", now - HOUR, now + HOUR, false);
        tick(home);
        assertEquals("Ongoing", text(home, R.id.event_title));
        // Sooner began 3 hours ago, before Ongoing, so it wins on start time.
        event(4, "Sooner", now - 3 * HOUR, now + 3 * HOUR, false);
        tick(home);
        assertEquals("Sooner", text(home, R.id.event_title));
        // Once the permission is revoked, the next tick hides the title rather than keeping the
        // last event.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CALENDAR);
        tick(home);
        assertEquals(null, text(home, R.id.event_title));
    }

    // A tap on the agenda opens the calendar dialog: the week's events under their day, read again on each tick.
    @Test
    public void agendaTapOpensTheCalendarDialogThatReloadsOnEachTick() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        event(1, "Standup", now + HOUR, now + 2 * HOUR, false);
        HomeActivity home = startHome();
        home.findViewById(R.id.agenda_container).performClick();
        app.ui.DialogPresenter presenter = (app.ui.DialogPresenter) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.ui.DialogPresenter.class), null, null);
        // shown maps each controller to its platform dialog, and the tap opened the only entry.
        app.ui.CalendarDialogController dialog = (app.ui.CalendarDialogController) presenter.shown.keySet().iterator().next();
        assertTrue(presenter.shown.get(dialog).isShowing());
        // Index 1 because the event sits under its day's heading at 0. Review, two days on, lands
        // at 3, under its own heading at 2.
        assertEquals("Standup", awaitRow(dialog, 1).text);
        event(2, "Review", now + 48 * HOUR, now + 49 * HOUR, false);
        tick(home);
        assertEquals("Review", awaitRow(dialog, 3).text);
        presenter.shown.get(dialog).dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.dismissed);
    }

    static app.ui.CalendarAdapter.Row awaitRow(app.ui.CalendarDialogController dialog, int index) throws InterruptedException {
        // Up to 100 tries at 20 ms until the adapter has more than index rows; if it never does,
        // get throws.
        for (int i = 0; i < 100 && dialog.adapter.rows.size() <= index; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return dialog.adapter.rows.get(index);
    }

    // The weather chip shows the backend's temperature for the stored location; a failed request shows none.
    @Test
    public void weatherChipShowsTheForecastForTheStoredLocation() throws Exception {
        dralalio.launcher.backend.weather.WeatherBackend backend = new dralalio.launcher.backend.weather.WeatherBackend();
        try {
            android.content.SharedPreferences preferences = app.ui.HomeModuleKt.launcherPreferences(context);
            // The client is pointed at the local backend before home starts, and the backend is
            // stopped in finally even when an assertion fails.
            preferences.edit().putString(dralalio.launcher.backend.weather.WeatherClient.PREF_BASE_URL, backend.baseUrl()).commit();
            setLocation(preferences, 64.1, -21.9);
            HomeActivity home = startHome();
            String chip = awaitChip(home, true);
            // The expected value comes from the backend's own formula for the same place and time.
            // A delta of 1 absorbs the rounding to whole degrees that the chip shows.
            double expected = dralalio.launcher.backend.weather.WeatherBackend.temperature(64.1, -21.9, System.currentTimeMillis());
            assertEquals(expected, Integer.parseInt(chip.trim().replace("°", "")), 1.0);
            // The weather location update ran first: a location is there, so its one-time flag is set.
            assertEquals(1024L, preferences.getLong("dralalio.launcher.key.ONE_TIME_FLAGS", 0L) & 1024L);
            // Out of range, the place is refused (HTTP 400): no chip.
            setLocation(preferences, 91, 0);
            // awaitChip(false) waits for the chip to hide, so this passes only once the chip
            // disappears after the location change.
            assertEquals(null, awaitChip(home, false));
        } finally {
            backend.stop();
        }
    }

    static void setLocation(android.content.SharedPreferences preferences, double lat, double lon) {
        // Each double is stored as its raw bits in a long preference; Double.longBitsToDouble
        // turns them back.
        preferences.edit().putLong(app.ui.LocationStoreImpl.KEY_LATITUDE, Double.doubleToRawLongBits(lat))
                .putLong(app.ui.LocationStoreImpl.KEY_LONGITUDE, Double.doubleToRawLongBits(lon)).commit();
    }

    static String awaitChip(HomeActivity home, boolean shown) throws InterruptedException {
        // Up to 200 tries at 25 ms, about 5 s, until the chip's visibility matches shown. Returns
        // the text, or null when hidden, as it stands at the end.
        for (int i = 0; i < 200 && (text(home, R.id.info_chip) != null) != shown; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return text(home, R.id.info_chip);
    }
}
