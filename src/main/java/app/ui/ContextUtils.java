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

    /** Fails when the context is missing. */
    public static <T> T validate(T value) {
        return checkNotNull(value);
    }

    /** Fails with kotlinx.serialization's MissingFieldException for the required fields not seen. */
    public static void throwMissingFieldException(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingField(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }

    /** The serializer that also reads and writes null. */
    public static kotlinx.serialization.KSerializer makeNullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return makeNullable(serializer);
    }

    /** The drawable of the given resource id, themed for the context. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
