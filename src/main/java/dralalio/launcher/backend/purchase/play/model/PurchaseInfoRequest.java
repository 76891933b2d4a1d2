/*
 * Carries a SKU and purchase token pair and converts it to and from a kotlinx.serialization format
 * through the nested $serializer, which Kotlin callers reach via Companion.serializer(). Decoding
 * walks the elements by index and sets one bit per field read. It then passes the bitmask to the
 * class's only constructor, which rejects input missing either field. Instances therefore come
 * from decoding, or from callers that pass a full mask themselves. equals, hashCode and toString
 * all use both strings.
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

public final class PurchaseInfoRequest {
    public static final Companion Companion = new Companion();

    public final String purchaseToken;

    public final String sku;

    public static final class Companion {
        public final KSerializer serializer() {
            return PurchaseInfoRequest.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of i marks a field that was read.
    public PurchaseInfoRequest(int i, String str, String str2) {
        // Bit 1 is sku and bit 2 is purchaseToken; only i & 3 == 3 passes, so a payload carrying
        // just purchaseToken (i = 2) is reported as missing sku.
        if (3 != (i & 3)) {
            ContextUtils.throwMissingFieldException(i, 3, PurchaseInfoRequest.$serializer.INSTANCE.getDescriptor());
            // Should the helper return instead of throwing, throw null raises a
            // NullPointerException and the fields stay unassigned.
            throw null;
        }
        this.sku = str;
        this.purchaseToken = str2;
    }

    public int hashCode() {
        // Combines sku and purchaseToken with multiplier 31; for "a" (97) and "b" (98) the result
        // is 97 * 31 + 98 = 3105. It must stay aligned with the fields equals compares.
        return (this.sku.hashCode() * 31) + this.purchaseToken.hashCode();
    }

    public String toString() {
        return "PurchaseInfoRequest(sku=" + this.sku + ", purchaseToken=" + this.purchaseToken + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof PurchaseInfoRequest)) {
            return false;
        }
        PurchaseInfoRequest other = (PurchaseInfoRequest) obj;
        return CoroutineLauncher2.areEqual(this.sku, other.sku) && CoroutineLauncher2.areEqual(this.purchaseToken, other.purchaseToken);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements under the class's full name; their indices come from the addElement
            // order, so sku is 0 and purchaseToken is 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.play.model.PurchaseInfoRequest", INSTANCE, 2);
            // false makes the element required rather than optional.
            serialDescriptor.addElement("sku", false);
            serialDescriptor.addElement("purchaseToken", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public KSerializer[] childSerializers() {
            // Element serializers listed by index, both plain strings that do not accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public PurchaseInfoRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Its return value is ignored; elements are always fetched through decodeElementIndex
            // in the loop.
            beginStructure.decodeSequentially();
            boolean readAll = true;
            int readData = 0;
            String str = null;
            String str2 = null;
            while (readAll) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends the loop; other values are descriptor indices.
                if (decodeElementIndex == -1) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    readData |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    // A repeated key overwrites the earlier value and leaves the bit as it was.
                    readData |= 2;
                } else {
                    // Any index beyond 1 is outside the descriptor and stops decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The constructor checks the mask, so a null local is only passed when its bit is
            // unset and construction fails.
            return new PurchaseInfoRequest(readData, str, str2);
        }

        public void serialize(Encoder encoder, PurchaseInfoRequest value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Element order and indices here must match those read in deserialize.
            beginStructure.encodeStringElement(descriptor2, 0, value.sku);
            beginStructure.encodeStringElement(descriptor2, 1, value.purchaseToken);
            beginStructure.endStructure(descriptor2);
        }

        public void serialize(Encoder encoder, Object obj) {
            // Bridge required by the untyped interface; passing any other type throws
            // ClassCastException.
            serialize(encoder, (PurchaseInfoRequest) obj);
        }
    }
}
