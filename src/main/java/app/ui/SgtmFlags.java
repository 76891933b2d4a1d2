/*
 * Declares two boolean flags, each defaulting to false, from one builder bound to the flag content
 * URI when the class first loads.
 */
package app.ui;

import android.net.Uri;

public final class SgtmFlags implements FlagSet {
    public static final Flag clientDevFlag;
    public static final Flag serviceFlag;

    static {
        Uri uri = FlagUris.getContentUri();
        FlagBuilder builder = new FlagBuilder(uri, true, true);
        clientDevFlag = builder.defineFlag("measurement.sgtm.client.dev", false);
        serviceFlag = builder.defineFlag("measurement.sgtm.service", false);
    }
}
