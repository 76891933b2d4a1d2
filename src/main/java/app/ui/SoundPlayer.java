package app.ui;

// A registered dependency of LocationController; the files use nothing of it but its type.
public final class SoundPlayer {
}
