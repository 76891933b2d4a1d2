/*
 * Enumerates three constraint kinds: unmetered network, device idle and charging.
 */
package app.ui;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;

    JobConstraint() {
    }
}
