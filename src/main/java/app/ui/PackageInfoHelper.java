/*
 * Static helpers with no state: one inflates a row view for a parent, the other looks up an
 * installed package and turns a missing one into null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// View and package helpers.
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    // Inflates a layout with the parent's context and layout params, without attaching it.
    public static View inflate(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    // The installed package's info, or null when it is not installed.
    public static android.content.pm.PackageInfo getPackageInfo(android.content.pm.PackageManager pm, String packageName) {
        try {
            // Flags 0 asks for the basic PackageInfo only, without activities, permissions or
            // signatures.
            return pm.getPackageInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
