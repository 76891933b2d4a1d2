/*
 * A single-method callback that receives a long time value on each tick.
 */
package app.ui;

// Told on every clock tick (each minute and when the time or time zone changes).
public interface TickListener {
    void onTick(long time);
}
