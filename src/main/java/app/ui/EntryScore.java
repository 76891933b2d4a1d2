/*
 * Comparable score holder ordered by Double.compare, so NaN sorts above every number and -0.0
 * sorts below 0.0.
 */
package app.ui;

// The score a map entry's key got; scores compare by value.
public final class EntryScore implements Comparable<EntryScore> {
    public final double score;

    public EntryScore(double score) {
        this.score = score;
    }

    @Override
    public int compareTo(EntryScore other) {
        return Double.compare(score, other.score);
    }
}
