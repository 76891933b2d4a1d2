/*
 * Holds a single url string that may be null, and converts it to and from a kotlinx.serialization
 * format via the nested $serializer. Both Companion.serializer() and the static serializer()
 * return the same instance. Decoding records whether the url key appeared, and the bitmask
 * constructor rejects input where it is absent. An explicit null value is still accepted. hashCode
 * handles a null url by returning 0.
 */
package dralalio.launcher.backend.purchase.stripe.model;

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

public final class CustomerPortalResponse {
    public static final Companion Companion = new Companion();
    @SuppressWarnings("unchecked") public static KSerializer<CustomerPortalResponse> serializer() { return Companion.serializer(); } // typed serializer for Kotlin callers

    public final String url;

    public static final class Companion {
        public final KSerializer serializer() {
            return CustomerPortalResponse.$serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of i marks a field that was read.
    public CustomerPortalResponse(int i, String str) {
        // Only bit 1 exists; i = 0 means the url key never appeared, which the call below reports.
        // A key present with a null value still sets the bit.
        if (1 != (i & 1)) {
            ContextUtils.throwMissingFieldException(i, 1, CustomerPortalResponse.$serializer.INSTANCE.getDescriptor());
            // If the helper returned, throw null raises a NullPointerException so url is never
            // assigned.
            throw null;
        }
        this.url = str;
    }

    public int hashCode() {
        // A null url hashes to 0 instead of throwing.
        String str = this.url;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "CustomerPortalResponse(url=" + this.url + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof CustomerPortalResponse) {
            return CoroutineLauncher2.areEqual(this.url, ((CustomerPortalResponse) obj).url);
        }
        return false;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element, url at index 0, under the class's fully qualified name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse", INSTANCE, 1);
            // Not optional: the key must be present even though its value may be null.
            serialDescriptor.addElement("url", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public KSerializer[] childSerializers() {
            // Wrapped as nullable so the element is described as a nullable string, matching the
            // nullable decode and encode calls below.
            return new KSerializer[]{ContextUtils.makeNullable(StringSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public CustomerPortalResponse deserialize(Decoder decoder) {
            Object obj;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean readAll = true;
            int readData = 0;
            // obj carries the decoded value across iterations so a later occurrence can replace
            // it.
            obj = null;
            while (readAll) {
                Object obj2 = obj;
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    readAll = false;
                    obj = obj2;
                } else if (decodeElementIndex == 0) {
                    readData |= 1;
                    // Accepts null as well as a string; any earlier value is passed as the
                    // previous value and the result replaces it.
                    obj = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj2);
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // obj stays null when the key was absent, and the constructor throws first in that
            // case; otherwise it holds a String or null from StringSerializer.
            return new CustomerPortalResponse(readData, (String) obj);
        }

        public void serialize(Encoder encoder, CustomerPortalResponse value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The nullable form lets a null url be encoded instead of failing.
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.url);
            beginStructure.endStructure(descriptor2);
        }

        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for GeneratedSerializer; an argument of another type throws
            // ClassCastException.
            serialize(encoder, (CustomerPortalResponse) obj);
        }
    }
}
