package app.ui;

// The time source as injected.
public interface ClockSource {
}
