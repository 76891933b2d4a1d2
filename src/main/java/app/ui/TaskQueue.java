/*
 * Two per-pack maps plus a submit that runs each update inline while holding this object's
 * monitor, so two submitted updates never run at once.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

// Runs asset pack state updates one at a time and keeps each pack's live version and revision.
public final class TaskQueue {
    public final Map<String, Long> versions = new HashMap<>();
    public final Map<String, Integer> revisions = new HashMap<>();

    public synchronized void submit(Runnable update) {
        update.run();
    }
}
