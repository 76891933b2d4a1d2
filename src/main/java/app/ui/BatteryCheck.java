package app.ui;

// Battery-state check resolved from the container and handed to DependencyBundle.
public class BatteryCheck {
}
