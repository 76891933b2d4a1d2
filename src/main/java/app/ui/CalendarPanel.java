/*
 * Keeps the agenda controller's showClock info up to date with the next event that has not ended.
 * update checks the agenda switch, the feature flag and the calendar permission, and then asks
 * eventSource.query for the next two days. It builds a new AgendaInfo that keeps the old info and
 * status chips, and swaps it in only when it differs. refreshListener is told only after a swap.
 */
package app.ui;

import java.util.List;

// The agenda part of the at-a-glance row: reads the next calendar event into the agenda
// controller (update) and tells the open calendar dialog (refreshListener) when it changed.
public final class CalendarPanel {
    public final AgendaController agenda;
    public final CalendarEventsLoader eventSource;
    // Set when the user turned the agenda off.
    public boolean agendaDisabled;
    public RefreshListener refreshListener;

    public CalendarPanel(AgendaController agenda, CalendarEventsLoader eventSource) {
        this.agenda = agenda;
        this.eventSource = eventSource;
    }

    // Re-reads the next event that has not ended yet (today and tomorrow).
    public final void update() {
        AgendaEvent next = null;
        // When any check fails, next stays null, so the new info shows no event while the chips
        // are still carried over.
        boolean connected = !agendaDisabled && FeatureFlags.calendarAgenda && Permissions.hasCalendarPermission(eventSource.context);
        if (connected) {
            long now = System.currentTimeMillis();
            // The window starts at now, not at midnight, and spans 2 × 24 × 60 × 60 × 1000 =
            // 172,800,000 ms. Because query sorts by begin, get(0) is the event that starts
            // earliest among those not yet ended.
            List<CalendarEventsLoader.Event> events = eventSource.query(now, now + 2 * 24 * 60 * 60 * 1000L, now);
            if (!events.isEmpty()) {
                next = new AgendaEvent(events.get(0));
            }
        }
        AgendaInfo old = agenda.showClock;
        AgendaInfo info = new AgendaInfo(next, old == null ? null : old.infoChip, old == null ? null : old.statusChip);
        // Skipping equal info avoids refreshing the dialog on every update when nothing changed.
        if (!info.equals(old)) {
            agenda.showClock = info;
            if (refreshListener != null) {
                refreshListener.refresh();
            }
        }
    }
}
