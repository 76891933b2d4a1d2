package app.ui;

import java.util.EnumMap;

// The prompt cards that apply now: a handler posts an update for a kind whenever its state
// changes, and the card stays listed (with that handler) only while the handler enables it.
public final class IntegrationEventBus {
    public final EnumMap<ScreenKind, PromptHandler> active = new EnumMap<>(ScreenKind.class);

    public synchronized void update(ScreenKind kind, PromptHandler handler) {
        if (handler.isEnabled(kind)) {
            active.put(kind, handler);
        } else {
            active.remove(kind);
        }
    }
}
