/*
 * Implementers report their screen type as an ActivityType.
 */
package app.ui;

// What a launcher activity reports about itself: which kind of screen it is.
public interface ActivityContract {
    ActivityType getActivityType();
}
