/*
 * Carries one custom-icon choice and its kotlinx serializer, which maps the seven fields to
 * elements 0 to 6 in declaration order. Decoding reads elements in whatever order the input gives,
 * records each index in a bitmask and hands that mask to the checking constructor, which refuses
 * input missing packageName or flags. Encoding always writes all seven, nulls included. equals,
 * hashCode and toString cover the same seven fields, so two decoded copies of one row compare
 * equal.
 */
package dralalio.launcher.backend.categorization.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.Objects;

import app.ui.ContextUtils;

/**
 * One custom icon the user chose for an app, as sent to the backend: the app, its own icon resource,
 * the chosen icon (package, resource, class), the launcher's icon pack at the time and the row's flags.
 */
public final class CustomIconInfo {
    /**
     * Companion-style entry point; it returns the same serializer instance as the static
     * serializer().
     */
    public static final Companion Companion = new Companion();

    public final String packageName;
    public final String appIconResourceName;
    public final String iconPackageName;
    public final String iconResourceName;
    public final String iconClassName;
    public final String iconPackPackageName;
    public final int flags;

    public static final class Companion {
        public final KSerializer<CustomIconInfo> serializer() {
            return CustomIconInfo.$serializer.INSTANCE;
        }
    }

    /**
     * Static route to the one serializer, for callers that don't go through Companion.
     */
    public static KSerializer<CustomIconInfo> serializer() {
        return CustomIconInfo.$serializer.INSTANCE;
    }

    public CustomIconInfo(String packageName, String appIconResourceName, String iconPackageName,
                          String iconResourceName, String iconClassName, String iconPackPackageName, int flags) {
        this.packageName = packageName;
        this.appIconResourceName = appIconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconResourceName = iconResourceName;
        this.iconClassName = iconClassName;
        this.iconPackPackageName = iconPackPackageName;
        this.flags = flags;
    }

    // Used by the serializer; each bit of seen marks a field that was read. Only packageName (bit 0)
    // and flags (bit 6) are required.
    CustomIconInfo(int seen, String packageName, String appIconResourceName, String iconPackageName,
                   String iconResourceName, String iconClassName, String iconPackPackageName, int flags) {
        // 0x41 is binary 1000001, bits 0 and 6. Input lacking flags gives seen 0x3f here (the
        // decoder ORs in 0x3e), and 0x3f & 0x41 = 0x01, so the helper is called.
        if ((seen & 0x41) != 0x41) {
            ContextUtils.throwMissingFieldException(seen, 0x41, $serializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises a NullPointerException, so no instance
            // is built without both required fields.
            throw null;
        }
        this.packageName = packageName;
        this.appIconResourceName = appIconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconResourceName = iconResourceName;
        this.iconClassName = iconClassName;
        this.iconPackPackageName = iconPackPackageName;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomIconInfo)) {
            return false;
        }
        CustomIconInfo other = (CustomIconInfo) obj;
        // Objects.equals treats two nulls as equal, which matters for the five nullable strings.
        return Objects.equals(packageName, other.packageName) && Objects.equals(appIconResourceName, other.appIconResourceName)
                && Objects.equals(iconPackageName, other.iconPackageName) && Objects.equals(iconResourceName, other.iconResourceName)
                && Objects.equals(iconClassName, other.iconClassName) && Objects.equals(iconPackPackageName, other.iconPackPackageName)
                && flags == other.flags;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the two consistent.
        return Objects.hash(packageName, appIconResourceName, iconPackageName, iconResourceName, iconClassName, iconPackPackageName, flags);
    }

    @Override
    public String toString() {
        return "CustomIconInfo(packageName=" + packageName + ", appIconResourceName=" + appIconResourceName
                + ", iconPackageName=" + iconPackageName + ", iconResourceName=" + iconResourceName
                + ", iconClassName=" + iconClassName + ", iconPackPackageName=" + iconPackPackageName + ", flags=" + flags + ")";
    }

    public static final class $serializer implements GeneratedSerializer<CustomIconInfo> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Shared by every call; built once in the static block below.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order sets the indices used in serialize and deserialize.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "dralalio.launcher.backend.categorization.model.CustomIconInfo", INSTANCE, 7);
            // Every element is marked non-optional here, yet decoding still accepts input without
            // the five nullable ones because of the 0x3e it adds to the mask.
            d.addElement("packageName", false);
            d.addElement("appIconResourceName", false);
            d.addElement("iconPackageName", false);
            d.addElement("iconResourceName", false);
            d.addElement("iconClassName", false);
            d.addElement("iconPackPackageName", false);
            d.addElement("flags", false);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable wrapper serves elements 1 to 5; elements 0 and 6 use the plain String
            // and Int serializers, and the array order has to match the descriptor's indices.
            KSerializer<String> nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, nullableString, nullableString, nullableString,
                    nullableString, nullableString, IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CustomIconInfo deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder in = decoder.beginStructure(desc);
            // Slots 0 to 5 line up with element indices 0 to 5, so a decoded index can be stored
            // without translation.
            String[] strings = new String[6];
            int flags = 0;
            int seen = 0;
            while (true) {
                // Returns the next element found in the input, or DECODE_DONE once the object
                // ends.
                int index = in.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    strings[0] = in.decodeStringElement(desc, 0);
                } else if (index >= 1 && index <= 5) {
                    // Elements 1 to 5 may decode as null; the slot's current value is passed along
                    // as the previous value.
                    strings[index] = (String) in.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, strings[index]);
                } else if (index == 6) {
                    flags = in.decodeIntElement(desc, 6);
                } else {
                    // Any other index, including a negative one other than DECODE_DONE, aborts
                    // decoding.
                    throw new UnknownFieldException(index);
                }
                // Input with only packageName and flags gives seen = 1 | 64 = 0x41.
                seen |= 1 << index;
            }
            // Closes the object before building. Bits 1 to 5 (0x3e) are then forced on, so only
            // bits 0 and 6 decide the constructor's check.
            in.endStructure(desc);
            // Nullable fields left out of the input stay null.
            return new CustomIconInfo(seen | 0x3e, strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], flags);
        }

        @Override
        public void serialize(Encoder encoder, CustomIconInfo value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder out = encoder.beginStructure(desc);
            // Writes in index order; elements 1 to 5 go through the nullable encoder so a null
            // field is accepted.
            out.encodeStringElement(desc, 0, value.packageName);
            out.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.appIconResourceName);
            out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.iconPackageName);
            out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.iconResourceName);
            out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.iconClassName);
            out.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.iconPackPackageName);
            // flags is written last, as element 6, every time.
            out.encodeIntElement(desc, 6, value.flags);
            out.endStructure(desc);
        }
    }
}
