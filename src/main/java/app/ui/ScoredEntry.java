/*
 * Immutable pair of scores. Nothing here compares them, so callers choose which score orders
 * entries.
 */
package app.ui;

// An entry scored twice; either score can order entries, highest first.
public class ScoredEntry {
    public final double primaryScore;
    public final double secondaryScore;

    public ScoredEntry(double primaryScore, double secondaryScore) {
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
    }
}
