/*
 * A mutable holder read by the agenda's views, with the action set at construction; agendaState
 * starts false.
 */
package app.ui;

// Holds what the at-a-glance agenda shows (showClock: the current AgendaInfo) and whether a tap
// opens the calendar app directly (agendaState, the CALENDAR_OPEN_DIRECTLY setting);
// onAgendaAction runs the agenda's own action (the calendar dialog).
public final class AgendaController {
    public AgendaInfo showClock = AgendaInfo.EMPTY;
    public boolean agendaState;
    public Runnable action;

    public AgendaController(Runnable action) {
        this.action = action;
    }

    public final void onAgendaAction() {
        // A null action makes a tap do nothing rather than throw.
        if (action != null) {
            action.run();
        }
    }
}
