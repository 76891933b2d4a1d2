package app.ui;

/** Marker for what a FlagPredicate is asked about. */
public interface FlagTarget {
}
