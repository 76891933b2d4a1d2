package app.ui;

// Companion of SearchNormalizer.
public final class NormalizerCompanion {
}
