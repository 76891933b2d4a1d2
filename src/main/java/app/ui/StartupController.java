/*
 * Holds the three collaborators the start-up steps use: the layout delegate, profile provider and
 * device info, all fixed at construction.
 */
package app.ui;

// Runs the launcher's start-up steps for the device and user profile.
public final class StartupController {
    public final LayoutDelegate layoutDelegate;
    public final ProfileProvider profileProvider;
    public final DeviceInfo deviceInfo;

    public StartupController(LayoutDelegate layoutDelegate, ProfileProvider profileProvider, DeviceInfo deviceInfo) {
        this.layoutDelegate = layoutDelegate;
        this.profileProvider = profileProvider;
        this.deviceInfo = deviceInfo;
    }
}
