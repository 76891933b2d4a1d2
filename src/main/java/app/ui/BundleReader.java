/*
 * Static readers with no state. Three typed Parcelable lookups return null when a key is missing
 * or holds another type, and two tolerant readers handle billing replies.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.UserHandle;

// Typed reads of the gesture navigation contract extras (API 33+).
public final class BundleReader {
    private BundleReader() {}

    public static ComponentName componentName(Bundle extras) {
        return extras.getParcelable(Intent.EXTRA_COMPONENT_NAME, ComponentName.class);
    }

    public static UserHandle user(Bundle extras) {
        return extras.getParcelable(Intent.EXTRA_USER, UserHandle.class);
    }

    public static Message callback(Bundle extras) {
        return extras.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }

    // Billing reply bundles: the response code (0, OK, when absent) and the debug message (empty when absent); tag names the caller for logs.
    public static final int DEFAULT_RESPONSE_CODE = 6;
    /**
     * Traced: a null bundle gives 6 and a missing key gives 0. Integer 3 gives 3, and Long 7 gives
     * 7 through a narrowing cast. Any other type, such as a String, gives 6, the same code as
     * BillingResponseCodes.ERROR.
     */
    public static int getResponseCode(Bundle bundle, String tag) { if (bundle == null) return DEFAULT_RESPONSE_CODE; Object code = bundle.get("RESPONSE_CODE"); if (code == null) return 0; if (code instanceof Integer) return (Integer) code; if (code instanceof Long) return (int) (long) (Long) code; return DEFAULT_RESPONSE_CODE; }
    /**
     * Accepts a value of any type and turns it into text with toString.
     */
    public static String getDebugMessage(Bundle bundle, String tag) { Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE"); return message == null ? "" : message.toString(); }
}
