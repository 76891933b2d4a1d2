/*
 * Holds a single authentication token and converts it to and from its serialized form with
 * kotlinx.serialization. Decoding goes through $serializer.deserialize, which reads the
 * "auth_token" element, records in a bit mask that it was seen, and hands both to the
 * mask-checking constructor. Encoding writes that same element back. Companion.serializer exposes
 * the one shared serializer instance, and equality, hashing and toString depend only on authToken.
 */
package dralalio.launcher.backend.account.model;

import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import kotlinx.serialization.internal.GeneratedSerializer;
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

public final class AuthenticationResponse {
    public static final Companion Companion = new Companion();
    public final String authToken;

    // Used by the serializer; bit 0 of seenFields tells whether auth_token was read.
    public AuthenticationResponse(int seenFields, String authToken) {
        // Worked case: input with no auth_token leaves seenFields at 0, and 0 & 1 is 0, so the
        // missing-field helper is called with the expected mask 1 and this class's descriptor
        // instead of an object being built with a null token.
        if (1 != (seenFields & 1)) {
            ContextUtils.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.authToken = authToken;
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

        public void serialize(Encoder encoder, AuthenticationResponse value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.authToken);
            output.endStructure(descriptor2);
        }

        @Override
        public AuthenticationResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            boolean decoding = true;
            String authToken = null;
            int seenFields = 0;
            // Elements are read in whatever order the decoder reports them until it returns -1
            // (end of structure); any index other than 0 is rejected with UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    authToken = input.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor2);
            // Required-field checking is left to the constructor, so a missing auth_token is
            // reported there rather than in this loop.
            return new AuthenticationResponse(seenFields, authToken);
        }

        static {
            // INSTANCE is set before the descriptor is built because the descriptor is created
            // with a reference to this serializer; the element count of 1 must match the single
            // addElement call, and false marks auth_token as required.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.model.AuthenticationResponse", serializer, 1);
            pluginClass.addElement("auth_token", false);
            descriptor = pluginClass;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One entry per element, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface call to the typed overload; a value of another type
            // fails with ClassCastException.
            serialize(encoder, (AuthenticationResponse) value);
        }
    }

    @Override
    public final String toString() {
        return "AuthenticationResponse(authToken=" + this.authToken + ")";
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if authToken is null, which decoding rules out because the
        // constructor demands the field.
        return this.authToken.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationResponse)) {
            return false;
        }
        AuthenticationResponse that = (AuthenticationResponse) other;
        if (!CoroutineLauncher2.areEqual(this.authToken, that.authToken)) {
            return false;
        }
        return true;
    }
}
