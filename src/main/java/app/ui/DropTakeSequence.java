package app.ui;

/** A sequence that can skip or keep its first elements without wrapping itself again and again. */
public interface DropTakeSequence {
    /** The sequence without its first count elements. */
    Sequence drop(int count);

    /** The sequence of at most its first count elements. */
    Sequence take(int count);
}
