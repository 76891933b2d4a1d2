package app.ui;

// Holds what the at-a-glance agenda shows (showClock: the current AgendaInfo) and whether the
// calendar is connected (agendaState); onAgendaAction runs the agenda's own action (e.g. the
// calendar dialog, or asking for the calendar permission).
public final class AgendaController {
    public AgendaInfo showClock = AgendaInfo.EMPTY;
    public boolean agendaState;
    public Runnable action;

    public AgendaController(Runnable action) {
        this.action = action;
    }

    public final void onAgendaAction() {
        if (action != null) {
            action.run();
        }
    }
}
