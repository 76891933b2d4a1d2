/*
 * Holds a request made of a SKU and an app version, and converts it to and from a
 * kotlinx.serialization format through the nested $serializer, which Kotlin callers reach via
 * Companion.serializer(). Decoding reads elements by index and records each one it finds in a
 * bitmask. It then passes that bitmask to the bitmask constructor, which rejects input lacking
 * either field. Code that builds requests directly uses the one-argument constructor, which fixes
 * appVersion. Both fields are final, so equals, hashCode and toString depend only on the two
 * strings.
 */
package dralalio.launcher.backend.purchase.play.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckSkuRequest {
    public static final Companion Companion = new Companion();

    public final String appVersion;

    public final String sku;

    public static final class Companion {
        public final KSerializer serializer() {
            return CheckSkuRequest.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of i marks a field that was read.
    public CheckSkuRequest(int i, String str, String str2) {
        // Bit 1 stands for sku and bit 2 for appVersion, so 3 means both were read; a payload with
        // only sku gives i = 1, 1 & 3 = 1, and the call below reports the missing field.
        if (3 != (i & 3)) {
            ContextUtils.throwMissingFieldException(i, 3, CheckSkuRequest.$serializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null raises a NullPointerException, so
            // construction still stops before the final fields are set.
            throw null;
        }
        this.sku = str;
        this.appVersion = str2;
    }

    /**
     * appVersion is always the fixed string "1003" on this path, so callers cannot pick it.
     */
    public CheckSkuRequest(String str) {
        this.sku = str;
        this.appVersion = "1003";
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31; sku "a" (97) and appVersion "b" (98) give 97
        // * 31 + 98 = 3105. It must use the same fields that equals compares.
        return (this.sku.hashCode() * 31) + this.appVersion.hashCode();
    }

    public String toString() {
        return "CheckSkuRequest(sku=" + this.sku + ", appVersion=" + this.appVersion + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CheckSkuRequest)) {
            return false;
        }
        CheckSkuRequest other = (CheckSkuRequest) obj;
        return CoroutineLauncher2.areEqual(this.sku, other.sku) && CoroutineLauncher2.areEqual(this.appVersion, other.appVersion);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the class's fully qualified name and the element count is 2;
            // indices follow the addElement order, so sku is 0 and appVersion is 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.play.model.CheckSkuRequest", INSTANCE, 2);
            // false marks the element as not optional, so input must contain it.
            serialDescriptor.addElement("sku", false);
            serialDescriptor.addElement("appVersion", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public KSerializer[] childSerializers() {
            // One serializer per element in index order, both non-nullable strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public CheckSkuRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Its result is not consulted; the loop below always asks the decoder for indices one
            // at a time.
            beginStructure.decodeSequentially();
            boolean readAll = true;
            int readData = 0;
            String str = null;
            String str2 = null;
            while (readAll) {
                // -1 signals the end of the structure; any other value is an element index from
                // the descriptor.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    // If a key appears twice, the later value replaces the earlier one and the bit
                    // stays set.
                    readData |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    readData |= 2;
                } else {
                    // Indices outside the two declared elements abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The constructor throws unless both bits are set, so the null locals never reach the
            // fields.
            return new CheckSkuRequest(readData, str, str2);
        }

        public void serialize(Encoder encoder, CheckSkuRequest value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Writes elements in descriptor index order, matching the indices deserialize expects.
            beginStructure.encodeStringElement(descriptor2, 0, value.sku);
            beginStructure.encodeStringElement(descriptor2, 1, value.appVersion);
            beginStructure.endStructure(descriptor2);
        }

        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for GeneratedSerializer; an argument of another type fails with
            // ClassCastException.
            serialize(encoder, (CheckSkuRequest) obj);
        }
    }
}
