// Stand-in for the Sesame search app's bridge library (not available here): the bridge never connects.
package ninja.sesame.lib.bridge.v1;

import android.content.Context;

public final class SesameFrontend {
    private SesameFrontend() {
    }

    // Without the Sesame app there is nothing to connect to, so the callback is never told.
    public static void init(Context context, SesameInitOnComplete callback) {
    }

    public static void disconnect(Context context) {
    }

    // Whether Sesame's launcher integration is switched on: never, here.
    public static boolean getIntegrationState(Context context) {
        return false;
    }
}
