package app.ui;

// Facts about the device, as injected.
public interface DeviceInfo {
}
