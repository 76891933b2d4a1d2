package app;

// Companion object of KoinInitializer.
public final class KoinCompanion {
}
