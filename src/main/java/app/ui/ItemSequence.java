package app.ui;

/** A lazily iterated sequence (Kotlin Sequence). */
public interface ItemSequence extends kotlin.sequences.Sequence {
}
