/*
 * Holds one shared Companion instance, which callers pass to CalendarIntents.create.
 */
package app.ui;

// The device's calendar app (see CalendarIntents).
public final class CalendarApp {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
