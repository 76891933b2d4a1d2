/*
 * The callbacks a section implements so AudioSectionRegistry can start and stop its monitoring.
 * findDeviceEntry returns an untyped entry for a NamedAsset key.
 */
package app.ui;

import java.util.Collection;

// A section that lists audio devices: its devices, audio monitoring, and lookups of a device's entry; it hears of feed and device list changes.
public interface AudioSection {
    Collection getDevices();

    void startAudioMonitoring();

    void stopAudioMonitoring();

    Object findDeviceEntry(NamedAsset key);

    void onFeedChanged(FeedList feeds);

    void onDeviceListChanged(SesameInitResult result);
}
