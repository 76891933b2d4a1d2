/*
 * Shows calendar content in a list dialog that stays current while it is open. The constructor
 * builds a CalendarAdapter from the event loader and locale formatters, then registers the dialog
 * with the ClockTicker and as the panel's refresh listener. On each tick the panel is updated and
 * the adapter reloads. A refresh request reloads only the adapter. dismiss removes both
 * registrations and marks the adapter released before the base dismiss runs, so neither source
 * reaches a closed dialog.
 */
package app.ui;

import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

/**
 * Receives both clock ticks and panel refresh requests; both are attached in the constructor and
 * must be removed in dismiss.
 */
public final class CalendarDialogController extends ListDialog implements
        TickListener, RefreshListener {
    public final Ticker host;
    public final CalendarAdapter adapter;

    public CalendarDialogController(DialogHost parent, CalendarPanel owner, DialogPresenter presenter, CalendarEventsLoader eventSource, Ticker host, LocaleUtil localeUtil) {
        super(parent, owner, presenter, R.string.calendar_dialog_title);
        this.host = host;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // The parent must be a BaseActivity or this cast throws ClassCastException.
        dralalio.launcher.ui.BaseActivity activity = (dralalio.launcher.ui.BaseActivity) parent;
        ContextThemeWrapper themedContext = new ContextThemeWrapper(activity, R.style.WeatherOnBackground);
        // The agenda is enabled only when the panel has not disabled it, the calendarAgenda flag
        // is on and calendar permission is granted; losing any one of these turns it off for this
        // dialog.
        boolean isAgendaAvailable = !owner.agendaDisabled && FeatureFlags.calendarAgenda && Permissions.hasCalendarPermission(activity);
        CalendarAdapter adapter2 = new CalendarAdapter(
                owner,
                isAgendaAvailable,
                themedContext,
                eventSource,
                localeUtil.dateFormatter,
                localeUtil.timeFormatter,
                localeUtil.dayFormatter,
                localeUtil.weekdayFormatter,
                localeUtil.monthFormatter,
                localeUtil.relativeFormatter,
                localeUtil.durationFormatter,
                localeUtil.allDayLabel,
                localeUtil.todayLabel,
                localeUtil.tomorrowLabel);
        this.adapter = adapter2;
        ((ClockTicker) host).tickListeners.add(this);
        // recyclerView comes from ListDialog, so the base constructor has to run before the
        // adapter can be attached here.
        this.recyclerView.setAdapter(adapter2);
        // This overwrites whatever refresh listener the panel held before, so at most one dialog
        // gets the panel's refreshes.
        owner.refreshListener = this;
    }

    @Override // app.ui.RefreshListener
    public final void refresh() {
        this.adapter.reload();
    }

    @Override // app.ui.ListDialog
    public final void dismiss() {
        ((CalendarPanel) this.owner).refreshListener = null;
        ((ClockTicker) this.host).tickListeners.remove(this);
        // The adapter is flagged released after both listeners are gone, so no later tick or
        // refresh reaches it through this dialog.
        this.adapter.released = true;
        super.dismiss();
    }

    @Override // app.ui.TickListener
    public final void onTick(long j) {
        ((CalendarPanel) this.owner).update();
        this.adapter.reload();
    }
}
