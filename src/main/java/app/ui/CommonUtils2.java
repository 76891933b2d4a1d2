/*
 * Static helpers of mixed purpose: device feature checks whose results are cached in static
 * Boolean fields on first use, index range checks that build IndexOutOfBounds messages, drawable
 * tinting, signing-certificate SHA1 lookup, theme attribute resolution for integers and
 * motion-easing interpolators, a billing purchases-bundle parser and a little-endian short reader.
 * Some helpers feed others: outOfBoundsMessage supplies checkPositionRange, and isFunctionCall and
 * parseControlPoint support resolveMotionInterpolator.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public abstract class CommonUtils2 {

    public static final ApiLevel minApiLevel = new ApiLevel(21);

    /**
     * A null value means the feature has not been queried yet; isWatchOrLegacyDevice fills this
     * cache, and cachedCnGoogleFeature, on first use.
     */
    public static Boolean cachedWatchFeature;

    public static Boolean cachedCnGoogleFeature;

    public static Boolean cachedLegacyFlag;

    public static Class cachedClass;

    public static InstanceHolder cachedHolder;

    /**
     * Returns true for a watch below API 24, or for a device with the "cn.google" feature when
     * PlatformUtils.isAtLeastO() is false or the API is 30 or higher. For example, a watch on API
     * 28 falls through to the "cn.google" check.
     */
    public static boolean isWatchOrLegacyDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (cachedWatchFeature == null) {
            // PackageManager is queried once per process; later calls reuse the cached answer.
            cachedWatchFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }
        boolean isWatch =
                cachedWatchFeature
                        && (Build.VERSION.SDK_INT < 24);
        if (isWatch) {
            return true;
        }
        if (cachedCnGoogleFeature == null) {
            cachedCnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cachedCnGoogleFeature
                && (!PlatformUtils.isAtLeastO() || (Build.VERSION.SDK_INT >= 30));
    }

    public static Boolean cachedWrapperFlag;

    /**
     * Float.parseFloat throws NumberFormatException on non-numeric text. The range is inclusive:
     * "0.4" gives 0.4f, while "1.2" is rejected.
     */
    public static float parseControlPoint(int index, String[] points) {
        float value = Float.parseFloat(points[index]);
        if (value < 0.0f || value > 1.0f) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
        return value;
    }

    /**
     * Scans the parallel arrays up to the shorter length, so extra keys or values are ignored. A
     * null key matches a null entry, the first match wins when a key repeats, and null means
     * either no match or a mapped null.
     */
    public static String lookupMappedValue(
            String key, String[] keys, String[] values) {
        int minSize = Math.min(keys.length, values.length);
        for (int i = 0; i < minSize; ++i) {
            String candidate = keys[i];
            if ((key == null && candidate == null) || (key != null && key.equals(candidate))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * A count of 3 appends "?,?,?"; a count of 0 or less appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * i is the offending index and i2 the size. A non-negative index is assumed to exceed the
     * size, so callers must already know it is out of range. A negative size throws
     * IllegalArgumentException instead.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            return CommonUtils.formatMessage("%s (%s) must not be negative", str, i);
        } else if (i2 >= 0) {
            return CommonUtils.formatMessage(
                    "%s (%s) must not be greater than size (%s)", str, i, i2);
        } else {
            throw new IllegalArgumentException(HashCombiner.concatWithInt("negative size: ", i2));
        }
    }

    /**
     * Accepts 0 <= start (i) <= end (i2) <= size (i3). Start 2, end 5, size 4 reports the end
     * index. Start 3, end 1, size 4 passes both bound checks and reports the end being less than
     * the start.
     */
    public static void checkPositionRange(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException(
                    (i < 0 || i > i3)
                            ? outOfBoundsMessage(i, i3, "start index")
                            : (i2 < 0 || i2 > i3)
                            ? outOfBoundsMessage(i2, i3, "end index")
                            : CommonUtils.formatMessage(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    /** Wraps a {@link Drawable} for tinting and applies the given tint mode, if any. */
    public static Drawable tintDrawable(
            Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // Below API 23 the drawable is mutated even when no tint is given.
        boolean forceWrapping = Build.VERSION.SDK_INT < 23;

        if (drawable == null) {
            return null;
        } else if (tint == null) {
            if (forceWrapping) {
                drawable.mutate();
            }
            return drawable;
        } else {
            // wrap returns a drawable that accepts tinting, and mutate keeps the mode change from
            // reaching other drawables that share its constant state.
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
            if (tintMode != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, tintMode);
            }
            return drawable;
        }
    }

    /**
     * Returns the SHA1 hash of the certificate used to sign the given package, or {@code null} if
     * the package has no signature or is signed by more than one certificate.
     */
    public static byte[] getSignatureSha1(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. Throws
        // NameNotFoundException for an unknown package.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 64);
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            // No signatures, or more than one
            return null;
        } else {
            MessageDigest messageDigest = null;
            // Tries getInstance at most twice; if both attempts throw NoSuchAlgorithmException,
            // the method returns null.
            for (int i = 0; messageDigest == null && i < 2; i++) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                } catch (NoSuchAlgorithmException ignored) {
                }
            }
            return messageDigest == null ? null : messageDigest.digest(packageInfo.signatures[0].toByteArray());
        }
    }

    public static int resolveIntAttr(Context context, int attr, int defaultValue) {
        TypedValue outValue = CommonUtils.resolveTypedValue(context, attr);
        // Type 16 is TypedValue.TYPE_INT_DEC; hex integers, references or a failed resolve fall
        // back to defaultValue.
        return outValue != null && outValue.type == 16 ? outValue.data : defaultValue;
    }

    /**
     * Looks up "google_app_id" as a string resource in the given package, or in the package from
     * BaseDecoder.getResourcePackageName2 when the name is null or empty. Returns null when the
     * identifier is 0 or the string cannot be loaded. Throws NullPointerException for a null
     * context.
     */
    public static String getGoogleAppId(Context context, String resourcePackageName) {
        java.util.Objects.requireNonNull(context);
        Resources resources = context.getResources();
        int resourceId =
                resources.getIdentifier(
                        "google_app_id",
                        "string",
                        TextUtils.isEmpty(resourcePackageName)
                                ? BaseDecoder.getResourcePackageName2(context)
                                : resourcePackageName);
        if (resourceId == 0) {
            return null;
        }
        try {
            return resources.getString(resourceId);
        } catch (Resources.NotFoundException ignored) {
            return null;
        }
    }

    public static boolean isFunctionCall(String value, String functionName) {
        // For example, "path(M0,0)" with "path" is true, and "path" alone is false.
        return value.startsWith(functionName + "(") && value.endsWith(")");
    }

    /**
     * Returns defaultInterpolator when the theme lacks the attribute. Otherwise it loads an
     * interpolator resource, or builds one from a "cubic-bezier(...)" or "path(...)" string, and
     * throws IllegalArgumentException on a malformed value.
     */
    public static TimeInterpolator resolveMotionInterpolator(Context context, int interpolatorAttr, Interpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(interpolatorAttr, typedValue, true)) {
            return defaultInterpolator;
        }

        // Type 3 is TypedValue.TYPE_STRING. With resolveRefs set, an @interpolator reference also
        // resolves to a string (its file path) with resourceId filled, so both forms pass here.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing*"
                            + " attributes.");
        }

        String easingDefinition = String.valueOf(typedValue.string);
        boolean readWithAnimationUtils = !isFunctionCall(easingDefinition, "cubic-bezier") &&
                !isFunctionCall(easingDefinition, "path");

        if (readWithAnimationUtils) {
            // Any string that is neither function form is treated as an interpolator resource and
            // loaded by its resourceId.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }

        if (isFunctionCall(easingDefinition, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.2,0,0,1)" yields
            // "0.2,0,0,1", which splits into four points, each checked to lie in [0, 1].
            String[] controlPoints = easingDefinition.substring(13, easingDefinition.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
            }
            return androidx.core.view.animation.PathInterpolatorCompat.create(
                    parseControlPoint(0, controlPoints),
                    parseControlPoint(1, controlPoints),
                    parseControlPoint(2, controlPoints),
                    parseControlPoint(3, controlPoints)
            );
        } else if (isFunctionCall(easingDefinition, "path")) {
            // 5 is the length of "path(", so only the path data between the parentheses is passed
            // to PathParser.
            String pathData = easingDefinition.substring(5, easingDefinition.length() - 1);
            return androidx.core.view.animation.PathInterpolatorCompat.create(androidx.core.graphics.PathParser.createPathFromPathData(pathData));
        } else {
            throw new IllegalArgumentException("Invalid motion easing type: " + easingDefinition);
        }
    }

    public static final byte[] LITTLE_ENDIAN_TIMESTAMP = {(byte) '0', (byte) '1', (byte) '5', 0};
    public static final byte[] LITTLE_ENDIAN_QUERY = {(byte) '0', (byte) '1', (byte) '0', 0};
    public static final byte[] LITTLE_ENDIAN_RESULT = {(byte) '0', (byte) '0', (byte) '9', 0};
    public static final byte[] LITTLE_ENDIAN_CONDITION = {(byte) '0', (byte) '0', (byte) '5', 0};
    public static final byte[] LITTLE_ENDIAN_GRANT = {(byte) '0', (byte) '0', (byte) '1', 0};
    public static final byte[] LITTLE_ENDIAN_PARTNER = {(byte) '0', (byte) '0', (byte) '1', 0};
    public static final byte[] LITTLE_ENDIAN_ACCOUNT = {(byte) '0', (byte) '0', (byte) '2', 0};

    public static final FeatureDescriptor CLIENT_TELEMETRY_FEATURE = new FeatureDescriptor("CLIENT_TELEMETRY", 1L);
    public static final FeatureDescriptor[] PLATFORM_GOOGLEHELP_AUTH_PACKAGE_NAME_METADATA_KEY = { CLIENT_TELEMETRY_FEATURE };

    /**
     * Joins two bytes low byte first; for example, {0x34, 0x12} gives 0x1234 (4660). The & 0xFF
     * masks stop sign extension. offset + 1 must be inside buffer.
     */
    public static int readUnsignedShortLe(int offset, byte[] buffer) {
        return (buffer[offset] & 0xFF) |
                ((buffer[offset+1] & 0xFF) << 8);
    }

    /**
     * Each outcome maps to a distinct PurchasesResult code: 54 for a null bundle, 23 for a
     * non-zero response, 55 for missing keys, 56 to 58 for a null list, and 1 with OK when all
     * three lists are present.
     */
    public static PurchasesResult parsePurchasesBundle(String listType, Bundle purchasesBundle) {
        BillingResultData billingResultData = BillingResponseCodes.ERROR;
        if (purchasesBundle == null) {
            String.format("%s got null owned items list", listType);
            int responseCode = BundleReader.DEFAULT_RESPONSE_CODE;
            Log.isLoggable("BillingClient", 5);
            return new PurchasesResult(54, billingResultData);
        }

        // The response code and debug message go only into the non-zero-response result; every
        // other failure carries BillingResponseCodes.ERROR.
        int extractedResponseCode = BundleReader.getResponseCode(purchasesBundle, "BillingClient");
        String debugMessage = BundleReader.getDebugMessage(purchasesBundle, "BillingClient");
        BillingResultData currentResult = new BillingResultData();
        currentResult.responseCode = extractedResponseCode;
        currentResult.debugMessage = debugMessage;
        if (extractedResponseCode != 0) {
            String.format("%s failed. Response code: %s", listType, extractedResponseCode);
            Log.isLoggable("BillingClient", 5);
            return new PurchasesResult(23, currentResult);
        } else if (purchasesBundle.containsKey("INAPP_PURCHASE_ITEM_LIST") &&
                purchasesBundle.containsKey("INAPP_PURCHASE_DATA_LIST") &&
                purchasesBundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            // getStringArrayList returns null when a value is not a string list, so each list is
            // checked again even though its key exists.
            ArrayList<String> idListOrNull = purchasesBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> dataListOrNull = purchasesBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureListOrNull = purchasesBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (idListOrNull == null) {
                String.format("Bundle returned from %s contains null SKUs list.", listType);
                Log.isLoggable("BillingClient", 5);
                return new PurchasesResult(56, billingResultData);
            } else if (dataListOrNull == null) {
                String.format("Bundle returned from %s contains null purchases list.", listType);
                Log.isLoggable("BillingClient", 5);
                return new PurchasesResult(57, billingResultData);
            } else if (signatureListOrNull == null) {
                String.format("Bundle returned from %s contains null signatures list.", listType);
                Log.isLoggable("BillingClient", 5);
                return new PurchasesResult(58, billingResultData);
            } else {
                return new PurchasesResult(1, BillingResponseCodes.OK);
            }
        } else {
            String.format("Bundle returned from %s doesn't contain required fields.", listType);
            Log.isLoggable("BillingClient", 5);
            return new PurchasesResult(55, billingResultData);
        }
    }

    /**
     * Passes when 0 <= i < i2. Index 5 with size 5 reports "must be less than size", and a
     * negative size with a non-negative index throws IllegalArgumentException.
     */
    public static void checkElementIndex(int i, int i2) {
        String str;
        if (i >= 0 && i < i2) {
            return;
        }
        if (i < 0) {
            str = CommonUtils.formatMessage("%s (%s) must not be negative", "index", i);
        } else if (i2 >= 0) {
            str = CommonUtils.formatMessage("%s (%s) must be less than size (%s)", "index", i, i2);
        } else {
            throw new IllegalArgumentException(HashCombiner.concatWithInt("negative size: ", i2));
        }
        throw new IndexOutOfBoundsException(str);
    }
}
