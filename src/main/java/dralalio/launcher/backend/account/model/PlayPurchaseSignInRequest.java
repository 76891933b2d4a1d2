/*
 * Carries a purchase-based sign-in request made of a purchase token, a SKU and a device name, and
 * maps it to the serialized names pt, sku and dn with kotlinx.serialization. Callers use the
 * three-argument constructor. Decoding goes through $serializer.deserialize, which gathers each
 * element and a seen-fields bit mask and passes them to the mask-checking constructor. All three
 * fields are required, both in the descriptor and in that check, and equality, hashing and
 * toString use all three.
 */
package dralalio.launcher.backend.account.model;

import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.ui.HashCombiner;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlayPurchaseSignInRequest {
    public static final Companion Companion = new Companion();
    public final String purchaseToken;
    public final String sku;
    public final String deviceName;

    // Used by the serializer; bits 0-2 of seenFields mark the three required fields.
    public PlayPurchaseSignInRequest(int seenFields, String purchaseToken, String sku, String deviceName) {
        // Example: pt and dn without sku give 1 | 4 = 5, and 5 & 7 = 5 is not 7, so the
        // missing-field helper is called with the expected mask 7 and this descriptor.
        if (7 != (seenFields & 7)) {
            ContextUtils.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.deviceName = deviceName;
    }

    /**
     * Builds a request directly with no field check; purchaseToken and deviceName must be
     * non-null, since hashCode dereferences them.
     */
    public PlayPurchaseSignInRequest(String purchaseToken, String sku, String deviceName) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.deviceName = deviceName;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        public void serialize(Encoder encoder, PlayPurchaseSignInRequest value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Elements are written in index order 0 to 2 with no optional-element handling, since
            // every field is required.
            output.encodeStringElement(descriptor2, 0, value.purchaseToken);
            output.encodeStringElement(descriptor2, 1, value.sku);
            output.encodeStringElement(descriptor2, 2, value.deviceName);
            output.endStructure(descriptor2);
        }

        @Override
        public PlayPurchaseSignInRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            String deviceName = null;
            int seenFields = 0;
            boolean decoding = true;
            String purchaseToken = null;
            String sku = null;
            // Loops until decodeElementIndex returns -1; index 0 sets bit 1, index 1 sets bit 2,
            // index 2 sets bit 4, and any other index throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    purchaseToken = input.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    sku = input.decodeStringElement(descriptor2, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    deviceName = input.decodeStringElement(descriptor2, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor2);
            // A repeated element overwrites the earlier value and sets the same bit again, so the
            // last occurrence wins.
            return new PlayPurchaseSignInRequest(seenFields, purchaseToken, sku, deviceName);
        }

        static {
            // INSTANCE is set before the descriptor is built around it; the count 3 must match the
            // three addElement calls, all marked required (false), matching mask 7.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.model.PlayPurchaseSignInRequest", serializer, 3);
            pluginClass.addElement("pt", false);
            pluginClass.addElement("sku", false);
            pluginClass.addElement("dn", false);
            descriptor = pluginClass;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload; any other type fails with
            // ClassCastException.
            serialize(encoder, (PlayPurchaseSignInRequest) value);
        }
    }

    @Override
    public final int hashCode() {
        // purchaseToken and deviceName are dereferenced directly, so both must be non-null; sku
        // goes through HashCombiner.combine instead.
        int result = this.purchaseToken.hashCode() * 31;
        result = HashCombiner.combine(this.sku, result, 31);
        return this.deviceName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PlayPurchaseSignInRequest(purchaseToken=" + this.purchaseToken + ", sku=" + this.sku + ", deviceName=" + this.deviceName + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayPurchaseSignInRequest)) {
            return false;
        }
        PlayPurchaseSignInRequest playPurchaseSignInRequest = (PlayPurchaseSignInRequest) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!CoroutineLauncher2.areEqual(this.purchaseToken, playPurchaseSignInRequest.purchaseToken)) {
            return false;
        }
        if (!CoroutineLauncher2.areEqual(this.sku, playPurchaseSignInRequest.sku)) {
            return false;
        }
        if (CoroutineLauncher2.areEqual(this.deviceName, playPurchaseSignInRequest.deviceName)) {
            return true;
        }
        return false;
    }
}
