package app.ui;

// The clock tick source as injected (see ClockTicker).
public interface Ticker {
}
