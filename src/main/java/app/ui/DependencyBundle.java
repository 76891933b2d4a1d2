/*
 * Holds five collaborators as final fields. They are assigned once in the constructor and never
 * change afterwards, so one object carries them together.
 */
package app.ui;

// Collaborators resolved together by ServiceFactory4.
public final class DependencyBundle {
    public final BatteryCheck batteryCheck;
    public final HostHolder hostHolder;
    public final CoinFlipConfig coinFlipConfig;
    public final DrawerController drawerController;
    public final AnalyticsTracker analyticsTracker;

    /**
     * Arguments are stored without checks.
     */
    public DependencyBundle(BatteryCheck batteryCheck, HostHolder hostHolder, CoinFlipConfig coinFlipConfig, DrawerController drawerController, AnalyticsTracker analyticsTracker) {
        this.batteryCheck = batteryCheck;
        this.hostHolder = hostHolder;
        this.coinFlipConfig = coinFlipConfig;
        this.drawerController = drawerController;
        this.analyticsTracker = analyticsTracker;
    }
}
