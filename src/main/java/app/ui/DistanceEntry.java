/*
 * Immutable holder for one int distance, read through getDistance.
 */
package app.ui;

/** An entry with a distance. */
public final class DistanceEntry {
    public final int distance;

    public DistanceEntry(int distance) {
        this.distance = distance;
    }

    public final int getDistance() {
        return distance;
    }
}
