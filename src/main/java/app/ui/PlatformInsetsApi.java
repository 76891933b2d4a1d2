/*
 * Thin static wrappers, each forwarding its arguments to one platform call. They build or fill
 * WindowInsets.Builder instances, check the usage-stats app op, enable a StrictMode VM policy
 * detection, and create a TextClassifier entity config builder. Results come back unchanged.
 */
package app.ui;

import android.app.AppOpsManager;
import android.graphics.Insets;
import android.os.StrictMode;
import android.view.WindowInsets;
import android.view.textclassifier.TextClassifier;

public abstract class PlatformInsetsApi {
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        // The builder starts from a copy of the given insets, so later setters override only the
        // types they are called for.
        return new WindowInsets.Builder(windowInsets);
    }

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        // The no-throw variant reports a denied or unknown op as an AppOpsManager mode value
        // rather than an exception. Compare the result with modes such as MODE_ALLOWED.
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    public static void enableCredentialProtectionDetection(StrictMode.VmPolicy.Builder builder) {
        builder.detectCredentialProtectedWhileLocked();
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static TextClassifier.EntityConfig.Builder newEntityConfigBuilder() {
        return new TextClassifier.EntityConfig.Builder();
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
