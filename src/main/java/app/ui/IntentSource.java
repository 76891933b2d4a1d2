/*
 * Immutable holder of one long id, the kind IntentFactory.intentFor turns into a view intent.
 */
package app.ui;

// A clicked entry that opens by id (a calendar event).
public class IntentSource {
    public final long id;

    public IntentSource(long id) {
        this.id = id;
    }
}
