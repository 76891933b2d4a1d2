/*
 * update is the single path through this row. It refreshes the shared clock state and the calendar
 * panel, may start a weather request, rebuilds the agenda's AgendaInfo from the kept event and the
 * two chips, and binds a freshly built AgendaItem to the holder. A forecast is fetched on a worker
 * thread and handed back through the row view's message queue. There it is stored in weather, and
 * update runs again. weather and weatherAt are the row's only mutable state. The constructor
 * registers the row with the ticker, the home state, the preferences and the lifecycle, and
 * ON_DESTROY undoes the first three.
 */
package app.ui;

import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;

import dralalio.launcher.ui.BaseActivity;

// The at-a-glance row on home: an AgendaItem (clock, date, next event, next alarm) bound to the row's views again
// on each clock tick, layout change (its height is the favourites' top padding) and change of the next alarm; the
// weather of the stored location is asked for every half hour and when the location changes.
public final class AgendaRow implements TickListener, HomeStateListener, SharedPreferences.OnSharedPreferenceChangeListener, LifecycleEventObserver {
    /**
     * This is 30 × 60,000 ms = 1,800,000 ms, the least gap between two forecast requests started
     * by update.
     */
    public static final long WEATHER_INTERVAL = 30 * 60_000L;
    /**
     * One static background thread serves every row, so forecast requests run one after another,
     * never side by side.
     */
    public static final java.util.concurrent.ExecutorService WEATHER_LOADER = java.util.concurrent.Executors.newSingleThreadExecutor();
    public final BaseActivity activity;
    public final AgendaViewHolder holder;
    /**
     * These dependencies are looked up once, when the row is built; the casts assume that the
     * registered objects are these implementation classes.
     */
    public final ClockState clock = (ClockState) resolve(ClockSource.class);
    public final CalendarPanel panel = resolve(CalendarPanel.class);
    public final ClockTicker ticker = (ClockTicker) resolve(Ticker.class);
    public final HomeStateImpl homeState = (HomeStateImpl) resolve(HomeState.class);
    public final SharedPreferences preferences = resolve(SharedPreferences.class);
    public final LocationStoreImpl locationStore = resolve(LocationStoreImpl.class);
    // The weather chip (null without a forecast) and when the forecast was last asked for.
    public InfoChip weather;
    /**
     * This is 0 when a new request is due at the next update, because now - 0 is past the
     * interval.
     */
    public long weatherAt;

    public AgendaRow(BaseActivity activity, View view) {
        this.activity = activity;
        // The typography dependency is wrapped in a LazyValue, so it is resolved only when the
        // holder first reads it.
        this.holder = new AgendaViewHolder(view, new LazyValue(() -> resolve(CoinFlipConfig.class)));
        // A tap on the agenda (unless it opens the calendar app directly) opens the calendar dialog.
        panel.agenda.action = () -> new CalendarDialogController(activity, panel, resolve(DialogPresenter.class), panel.eventSource, ticker, new LocaleUtil(activity));
        // The registrations come before the first update, so no tick, layout or preference change
        // after construction is missed.
        ticker.tickListeners.add(this);
        homeState.events.register(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        activity.getLifecycle().addObserver(this);
        // The first update binds the row at once, and since weatherAt starts at 0 it also asks for
        // the weather.
        update();
    }

    private static <T> T resolve(Class<T> type) {
        // This is an unchecked cast of whatever the root scope returns for the class, with no
        // qualifier and no parameters.
        return (T) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(type), null);
    }

    public final void update() {
        long now = System.currentTimeMillis();
        Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
        boolean hours24 = DateFormat.is24HourFormat(activity);
        // The shared clock state is refreshed before anything else, so the panel and the
        // AgendaItem built below both read this same moment.
        clock.calendar.setTimeInMillis(now);
        clock.clockText = DateFormat.getTimeFormat(activity).format(clock.calendar.getTime());
        clock.dateFormat = DateFormat.getBestDateTimePattern(locale, "EEEEMMMMd");
        panel.update();
        // Example: the first update (weatherAt 0) asks at once. One made at 10:00 then skips every
        // tick until 10:30. weatherAt is set before the request, so a failed request also waits
        // the full interval.
        if (now - weatherAt >= WEATHER_INTERVAL) {
            weatherAt = now;
            loadWeather(now);
        }
        AgendaController agenda = panel.agenda;
        agenda.agendaState = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        // The next alarm clock, while it is ahead.
        long alarm = preferences.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L);
        // A stored 0 (no alarm) or a time that has passed gives no chip. The skeleton yields the
        // weekday with hour and minute, in 24-hour form or in 12-hour form with AM/PM, as the
        // device is set.
        StatusChip alarmChip = alarm <= now ? null
                : new StatusChip(DateFormat.format(DateFormat.getBestDateTimePattern(locale, hours24 ? "EEEHm" : "EEEhma"), alarm), true);
        // The event already shown is kept; only the two chips are replaced, with the weather chip
        // as it stands at this moment.
        agenda.showClock = new AgendaInfo(agenda.showClock.event, weather, alarmChip);
        // A new AgendaItem is made and bound on every update, with the current favourites top
        // padding.
        new AgendaItem(true, true, false, homeState.favoritesTopPadding, resolve(ScreenStackController.class), activity,
                resolve(HostHolder.class), clock, agenda, new LazyValue(() -> resolve(KustomIntegration.class)),
                resolve(ScreenNavigator.class)).bind(holder);
    }

    // Asks the backend for the stored location's forecast off the main thread (after WeatherLocationUpdate); the chip
    // shows its temperature, with the day or night icon from the sun times there. A failed request shows no chip.
    public final void loadWeather(long now) {
        android.location.Location location = locationStore.getLocation();
        // Without a stored location the chip is cleared at once, so the update that called this
        // already shows no weather.
        if (location == null) {
            weather = null;
            return;
        }
        WEATHER_LOADER.execute(() -> {
            // This runs on the worker, before the fetch.
            new WeatherLocationUpdate(locationStore, null).invoke(null);
            InfoChip chip = null;
            try {
                dralalio.launcher.backend.weather.model.WeatherForecast forecast = dralalio.launcher.backend.weather.WeatherClient.fetch(
                        preferences, location.getLatitude(), location.getLongitude());
                // The sun state chooses the icon: 0 gives the day icon, and any other value gives
                // the night icon.
                SunTimes sun = new SunTimes(0, -1, -1);
                sun.calculate(location.getLatitude(), location.getLongitude(), now);
                // The temperature is rounded to a whole number, so 21.6 is shown as "22°".
                chip = new InfoChip(Math.round(forecast.currentData.temperature) + "°",
                        sun.state == 0 ? dralalio.launcher.R.drawable.ic_weather_day : dralalio.launcher.R.drawable.ic_weather_night);
            } catch (java.io.IOException | RuntimeException e) {
                // No forecast: the chip is hidden.
            }
            // The lambda below needs a variable it can capture, which chip is not, because it is
            // assigned inside the try.
            InfoChip loaded = chip;
            // The result goes back to the view's thread. There it replaces the chip, even with
            // null after a failure. Because weatherAt was already set to this request's time, the
            // update run here does not start another request while the interval lasts.
            holder.itemView.post(() -> {
                // After the activity is destroyed, the result is dropped and no rebind takes
                // place.
                if (!activity.isDestroyed()) {
                    weather = loaded;
                    update();
                }
            });
        });
    }

    @Override
    public void onTick(long time) {
        update();
    }

    @Override
    public void onHomeStateChanged(HomeStateImpl state) {
        update();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (LocationStoreImpl.KEY_LATITUDE.equals(key) || LocationStoreImpl.KEY_LONGITUDE.equals(key)) {
            // Another place: its forecast is asked for now.
            weatherAt = 0;
        }
        // weatherAt is 0 only just after a location key changed, so that change starts an update
        // and a request. A change to both coordinates passes here twice and queues two requests on
        // the single worker.
        if ("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK".equals(key) || "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY".equals(key) || weatherAt == 0) {
            update();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only destruction is handled. The row is taken out of the ticker, the home state and the
        // preferences, so they stop calling it.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ticker.tickListeners.remove(this);
            homeState.events.unregister(this);
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }
}
