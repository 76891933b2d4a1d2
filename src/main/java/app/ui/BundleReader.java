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
}
