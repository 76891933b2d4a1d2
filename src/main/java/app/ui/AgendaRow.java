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
// on each clock tick, layout change (its height is the favourites' top padding) and change of the next alarm.
public final class AgendaRow implements TickListener, HomeStateListener, SharedPreferences.OnSharedPreferenceChangeListener, LifecycleEventObserver {
    public final BaseActivity activity;
    public final AgendaViewHolder holder;
    public final ClockState clock = (ClockState) resolve(ClockSource.class);
    public final CalendarPanel panel = resolve(CalendarPanel.class);
    public final ClockTicker ticker = (ClockTicker) resolve(Ticker.class);
    public final HomeStateImpl homeState = (HomeStateImpl) resolve(HomeState.class);
    public final SharedPreferences preferences = resolve(SharedPreferences.class);

    public AgendaRow(BaseActivity activity, View view) {
        this.activity = activity;
        this.holder = new AgendaViewHolder(view, new LazyValue(() -> resolve(CoinFlipConfig.class)));
        // A tap on the agenda (unless it opens the calendar app directly) opens the calendar dialog.
        panel.agenda.action = () -> new CalendarDialogController(activity, panel, resolve(DialogPresenter.class), panel.eventSource, ticker, new LocaleUtil(activity));
        ticker.tickListeners.add(this);
        homeState.events.register(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        activity.getLifecycle().addObserver(this);
        update();
    }

    private static <T> T resolve(Class<T> type) {
        return (T) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(type), null);
    }

    public final void update() {
        long now = System.currentTimeMillis();
        Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
        boolean hours24 = DateFormat.is24HourFormat(activity);
        clock.calendar.setTimeInMillis(now);
        clock.clockText = DateFormat.getTimeFormat(activity).format(clock.calendar.getTime());
        clock.dateFormat = DateFormat.getBestDateTimePattern(locale, "EEEEMMMMd");
        panel.update();
        AgendaController agenda = panel.agenda;
        agenda.agendaState = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false);
        // The next alarm clock, while it is ahead.
        long alarm = preferences.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L);
        StatusChip alarmChip = alarm <= now ? null
                : new StatusChip(DateFormat.format(DateFormat.getBestDateTimePattern(locale, hours24 ? "EEEHm" : "EEEhma"), alarm), true);
        agenda.showClock = new AgendaInfo(agenda.showClock.event, agenda.showClock.infoChip, alarmChip);
        new AgendaItem(true, true, false, homeState.favoritesTopPadding, resolve(ScreenStackController.class), activity,
                resolve(HostHolder.class), clock, agenda, new LazyValue(() -> resolve(KustomIntegration.class)),
                resolve(ScreenNavigator.class)).bind(holder);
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
        if ("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK".equals(key) || "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY".equals(key)) {
            update();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ticker.tickListeners.remove(this);
            homeState.events.unregister(this);
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }
}
