/*
 * Collects static helpers that mostly forward to library calls: null checks, Kotlin lazy, Lottie's
 * lerp, kotlinx.serialization's missing-field error and nullable serializers, theme and resource
 * look-ups, formatted strings, and argument-count checks for script functions. Several methods are
 * aliases that call another method here, so changing the target changes every alias. Methods that
 * take an int mask follow Kotlin's default-argument convention, where a set bit means that
 * argument was not given.
 */
package app.ui;

/** Shared helper functions: argument checks and context look-ups. */
public abstract class ContextUtils {
    /** Fails with a NullPointerException when the value is null; returns it otherwise. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Kotlin's lazy (synchronized): the initializer runs on first use and its value is kept. */
    public static LazyValue lazy(kotlin.jvm.functions.Function0 initializer) {
        // Each call makes a new LazyValue, so two calls with the same initializer keep separate
        // values.
        return new LazyValue(initializer);
    }

    /** Lottie's lerp: the int at fraction t from a to b. */
    public static int lerp(float t, int a, int b) {
        // The argument order differs from MiscUtils, where t comes last; for example, t 0.5, a 0
        // and b 10 gives 5.
        return com.airbnb.lottie.utils.MiscUtils.lerp(a, b, t);
    }

    /** Fails when the context is missing. */
    public static <T> T validate(T value) {
        // Performs the same check as checkNotNull, so a null fails with the same fixed message.
        return checkNotNull(value);
    }

    /** Fails with kotlinx.serialization's MissingFieldException for the required fields not seen. */
    public static void throwMissingFieldException(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // seen and required are bit masks with one bit per field index, and the exception names
        // the required fields whose bits are absent from seen; for example, required 0b111 with
        // seen 0b101 reports the field at index 1.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /**
     * An alias of throwMissingFieldException; the call always throws, so callers never continue
     * past it.
     */
    public static void throwMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }

    /**
     * Another alias with the same arguments and the same effect.
     */
    public static void throwMissingField(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }

    /** The serializer that also reads and writes null. */
    public static kotlinx.serialization.KSerializer makeNullable(kotlinx.serialization.KSerializer serializer) {
        // The result decodes a null as null and hands every other value to the given serializer.
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * An alias of makeNullable.
     */
    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return makeNullable(serializer);
    }

    /** The drawable of the given resource id, themed for the context. */
    public static int getThemeColor(android.content.Context context, int attr, android.util.TypedValue value, int mask) { android.util.TypedValue v = value != null ? value : new android.util.TypedValue(); context.getTheme().resolveAttribute(attr, v, true); return v.resourceId != 0 ? androidx.core.content.ContextCompat.getColor(context, v.resourceId) : v.data; } // the theme's colour for attr

    /**
     * AppCompatResources also loads vector drawables on older API levels and may return null.
     */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Arguments are substituted before HTML parsing, so any markup inside an argument string also
     * becomes styling.
     */
    public static android.text.Spanned formatText(android.content.Context context, int formatRes, Object... args) { return androidx.core.text.HtmlCompat.fromHtml(context.getString(formatRes, args), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY); } // formatRes filled with args, its HTML tags (e.g. <b>) as styles

    // formatRes filled with the strings of up to four argument resources (a null argument is left out).
    public static String formatText(android.content.Context context, int formatRes, int arg1Res, int arg2Res,
                                    Integer arg3Res, Integer arg4Res, int mask) {
        // The first two arguments are always included, and each optional one is added only when
        // its mask bit is clear and it is non-null.
        java.util.ArrayList<Object> args = new java.util.ArrayList<>();
        args.add(context.getString(arg1Res));
        args.add(context.getString(arg2Res));
        // Bit 8 marks arg3Res as defaulted; for example, mask 8 with both optional ids set
        // collects arg1, arg2 and arg4, so arg4's text fills the third placeholder.
        if ((mask & 8) == 0 && arg3Res != null) {
            args.add(context.getString(arg3Res));
        }
        if ((mask & 16) == 0 && arg4Res != null) {
            args.add(context.getString(arg4Res));
        }
        // String.format throws MissingFormatArgumentException when formatRes has more placeholders
        // than the arguments collected.
        return context.getString(formatRes, args.toArray());
    }

    // A dimension resource as a whole number of pixels.
    public static int getDimensionPixelSize(android.content.Context context, int resId) {
        // Resources rounds the size and keeps any non-zero size at least one pixel.
        return context.getResources().getDimensionPixelSize(resId);
    }

    // A dimension resource in pixels, rounded to a whole number (Resources.getDimensionPixelSize).
    public static int getIntDimen(android.content.Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    // A dimension resource in pixels, unrounded.
    public static float getFloatDimen(android.content.Context context, int resId) {
        // Keeps the fraction; for example, 1dp at density 1.5 gives 1.5 here, where getIntDimen
        // gives 2.
        return context.getResources().getDimension(resId);
    }

    // The widget holder's feed for a sized widget item (width in percent, height in dp); the
    // two nulls are defaulted arguments (mask bits 1 and 4) and the feed is found at once.
    public static Object fetchIcon(CoroutineScope2 holder, Object item, Object strict, int widthPercent,
                                   int heightDp, Object extra, kotlin.coroutines.Continuation continuation, int mask) {
        // strict takes effect only when mask bit 2 is clear and strict is Boolean.TRUE; otherwise
        // the lookup is non-strict.
        boolean isStrict = (mask & 2) == 0 && Boolean.TRUE.equals(strict);
        // holder must be an AppWidgetHolder, or the cast throws ClassCastException.
        return ((AppWidgetHolder) holder).resolve(item, isStrict);
    }
    // Argument count checks of the script functions: at least min arguments, at most max arguments.
    public static void checkArgCount(String function, int min, java.util.List args) { if (args.size() < min) throw new IllegalArgumentException(function + " expects at least " + min + " arguments, got " + args.size()); }
    /**
     * Throws when more than max arguments are given; for example, max 2 with three arguments fails
     * with expects at most 2 arguments, got 3.
     */
    public static void checkMinArgCount(String function, int max, java.util.List args) { if (args.size() > max) throw new IllegalArgumentException(function + " expects at most " + max + " arguments, got " + args.size()); }
}
