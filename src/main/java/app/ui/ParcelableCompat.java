/*
 * Static helpers that read Parcelable values through the Bundle and Intent overloads that take the
 * expected class. Such a read gives null when the key is missing or the stored object is not of
 * that class. Most results are returned as Object, so callers cast them. Two further helpers
 * register a back callback and build empty resolve-info flags.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;
import android.widget.RemoteViews;
import android.window.OnBackInvokedDispatcher;

public abstract class ParcelableCompat {
    public static Object getMediaSession(Bundle bundle) {
        MediaSession.Token tokenUnwrap = bundle.getParcelable("android.mediaSession", MediaSession.Token.class);
        return tokenUnwrap;
    }

    public static Object getBigLargeIcon(Bundle bundle) {
        // Because the expected class is Parcelable itself, any parcelable stored under this key is
        // returned, and the caller must check its concrete type.
        Parcelable parcelableUnwrap = bundle.getParcelable("android.largeIcon.big", Parcelable.class);
        return parcelableUnwrap;
    }

    public static Object getParcelableExtra(Intent intent, String str) {
        Parcelable parcelableUnwrap = intent.getParcelableExtra(str, Parcelable.class);
        return parcelableUnwrap;
    }

    /**
     * The caller supplies the expected class; a value of a different type comes back as null and
     * is not cast.
     */
    public static Object getMessagingUser(Bundle bundle, Class cls) {
        return bundle.getParcelable("android.messagingUser", cls);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback callback) {
        // A callback registered with a higher priority is called before those registered with
        // lower ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getSenderPerson(Bundle bundle, Class cls) {
        return bundle.getParcelable("sender_person", cls);
    }

    public static Object getComponentName(Bundle bundle) {
        ComponentName componentNameUnwrap = bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
        return componentNameUnwrap;
    }

    public static Object getPinItemRequest(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", cls);
    }

    /**
     * The key comes from the caller, unlike most helpers here, which use a fixed key.
     */
    public static Object getApplicationInfo(Bundle bundle, String str) {
        return bundle.getParcelable(str, ApplicationInfo.class);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        // A value of 0 requests no extra query flags.
        return PackageManager.ResolveInfoFlags.of(0);
    }

    public static Object getPicture(Bundle bundle) {
        Bitmap bitmapUnwrap = bundle.getParcelable("android.picture", Bitmap.class);
        return bitmapUnwrap;
    }

    public static Object getRemoteCallback(Bundle bundle) {
        Message messageUnwrap = bundle.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
        return messageUnwrap;
    }

    public static Object getAppWidgetPreview(Bundle bundle) {
        RemoteViews remoteViewsUnwrap = bundle.getParcelable("appWidgetPreview", RemoteViews.class);
        return remoteViewsUnwrap;
    }

    public static Object getUser(Bundle bundle) {
        UserHandle userHandleUnwrap = bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
        return userHandleUnwrap;
    }
}
