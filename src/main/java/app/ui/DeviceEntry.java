/*
 * Adds nothing to LaunchEntry; it passes position, device and generation straight to it.
 */
package app.ui;

// A device's entry in the nearby-devices music section.
public final class DeviceEntry extends CoroutineTaskQueue.LaunchEntry {
    public DeviceEntry(int position, NamedAsset device, int generation) {
        super(position, device, generation);
    }
}
