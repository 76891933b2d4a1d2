package app.ui;

/** A lazily iterated sequence (Kotlin Sequence). */
public interface Sequence extends kotlin.sequences.Sequence {
}
