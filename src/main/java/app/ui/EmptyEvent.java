/*
 * Singleton ViewEvent with no data; use INSTANCE, because the constructor is private.
 */
package app.ui;

// A bind event that carries nothing (rows whose content binds itself).
public final class EmptyEvent implements ViewEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }
}
