package app.ui;

// A component that starts the weather location update (WeatherLocationUpdate) for itself.
public interface WeatherLocationOwner {
}
