package app.ui;

// The receiver a ResumeContinuation2 call was made on, kept across the suspension.
public interface CallTarget {
}
