/*
 * A read-only view over a reply Bundle; each getter reads one fixed key on every call.
 */
package app.ui;

import android.os.Bundle;

// Install referrer details read from the Play Store's reply bundle.
public final class InstallReferrerInfo {
    public final Bundle bundle;

    public InstallReferrerInfo(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds() {
        // A missing key gives 0 here and in the other long getter, false for the boolean and null
        // for the string, which are Bundle's defaults.
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    public long getInstallBeginTimestampSeconds() {
        return bundle.getLong("install_begin_timestamp_seconds");
    }

    public boolean getGooglePlayInstantParam() {
        return bundle.getBoolean("google_play_instant");
    }
}
