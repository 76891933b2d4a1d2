/*
 * Turns an Intent into a RemoteActionCompat. It resolves the target activity and pins the intent
 * to it, loading its icon when the target is not the platform's "android" package. It then
 * resolves again and creates a PendingIntent only if the target is this app, or an exported
 * activity whose required permission, if any, this app holds. It returns null when nothing
 * resolves or launching is not allowed.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.UserManager;

import androidx.core.app.RemoteActionCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class ShareIntentResolver implements RemoteActionFactory {
    /**
     * Shared placeholder used whenever no target icon is loaded; such actions get mShouldShowIcon
     * false.
     */
    public static final IconCompat EMPTY_ICON = IconCompat.createWithData(new byte[0], 0, 0);
    public final ContextHolder contextProvider;
    public final PackageManager packageManager;
    public final Context context;
    public final Bundle userRestrictions;

    static {
        EMPTY_ICON.mData = new byte[0];
        EMPTY_ICON.mInt1 = 0;
        EMPTY_ICON.mInt2 = 0;
    }

    public ShareIntentResolver(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // "user" is the UserManager service name; if it is unavailable, the empty bundle is kept.
        Object systemService = context.getSystemService("user");
        Bundle bundle = new Bundle();
        if (systemService instanceof UserManager) {
            bundle = ((UserManager) systemService).getUserRestrictions();
        }
        ContextHolder contextHolder = new ContextHolder(context);

        this.context = context;
        this.packageManager = packageManager;
        this.userRestrictions = bundle;
        this.contextProvider = contextHolder;
    }

    public final RemoteActionCompat buildRemoteAction(Intent intent, String title, String contentDescription, int requestCode) {
        ActivityInfo activityInfo;

        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        if (resolveActivity == null || (activityInfo = resolveActivity.activityInfo) == null) {
            return null;
        }

        IconCompat iconCompat = EMPTY_ICON;
        boolean hasIcon = false;
        ActivityInfo activityInfo2 = activityInfo;

        // A match in the "android" package is the system chooser for ambiguous intents, so the
        // intent stays implicit and no icon is loaded.
        if (!"android".equals(activityInfo2.packageName)) {
            // Making the intent explicit ensures the second resolution and the PendingIntent reach
            // the same activity.
            intent.setClassName(activityInfo2.packageName, resolveActivity.activityInfo.name);
            int iconResource = resolveActivity.activityInfo.getIconResource();
            if (iconResource != 0) {
                try {
                    iconCompat = IconCompat.createWithResource(
                            packageManager.getResourcesForApplication(activityInfo2.packageName),
                            activityInfo2.packageName,
                            resolveActivity.activityInfo.getIconResource());
                    hasIcon = true;
                } catch (PackageManager.NameNotFoundException e) {
                    hasIcon = false;
                }
            }
        }

        PendingIntent pendingIntent = null;
        ResolveInfo resolveActivity2 = packageManager.resolveActivity(intent, 0);
        if (resolveActivity2 != null && resolveActivity2.activityInfo != null) {
            ActivityInfo activityInfo3 = resolveActivity2.activityInfo;
            ContextHolder contextHolder = contextProvider;
            boolean canLaunch = false;
            // The own package is always launchable; other packages must export the activity and
            // either require no permission or have it granted, where 0 means granted.
            if (!contextHolder.context.getPackageName().equals(activityInfo3.packageName)) {
                if (activityInfo3.exported) {
                    String permission = activityInfo3.permission;
                    if (permission == null || androidx.core.content.ContextCompat.checkSelfPermission(contextHolder.context, permission) == 0) {
                        canLaunch = true;
                    }
                }
            } else {
                canLaunch = true;
            }
            if (canLaunch) {
                // requestCode keeps PendingIntents for otherwise equal intents distinct.
                pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 201326592);
            }
        }
        if (pendingIntent == null) {
            return null;
        }
        RemoteActionCompat remoteActionCompat = new RemoteActionCompat(iconCompat, title, contentDescription, pendingIntent);
        // With no loaded icon, the placeholder is not shown.
        remoteActionCompat.mShouldShowIcon = hasIcon;
        return remoteActionCompat;
    }
}
