/*
 * Holds a takeout error code and message, with a serializer that carries the code as its plain
 * name string. Decoding treats both keys as optional and turns the name into a TakeoutErrorCode
 * through fromName, so a missing or unknown code becomes UNKNOWN rather than an error; encoding
 * writes the constant's name back and leaves out a null message.
 */
package dralalio.launcher.backend.takeout.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

// Error body of a takeout request: an error code and an optional message.
public final class TakeoutRequestErrorResponse {
    public static final Companion Companion = new Companion();
    public final TakeoutErrorCode code;
    public final String message;

    public TakeoutRequestErrorResponse(TakeoutErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance shared by every caller.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse", INSTANCE, 2);
            // true marks the element optional, so input that lacks "code" or "message" still
            // decodes.
            d.addElement("code", true);
            d.addElement("message", true);
            descriptor = d;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements are strings on the wire; the enum is converted by name in deserialize
            // and serialize.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TakeoutRequestErrorResponse deserialize(Decoder decoder) {
            SerialDescriptor d = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(d);
            String code = null;
            String message = null;
            while (true) {
                int index = input.decodeElementIndex(d);
                // -1 is DECODE_DONE, the end of the object.
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // A repeated key overwrites the value read earlier.
                    code = input.decodeStringElement(d, 0);
                } else if (index == 1) {
                    message = input.decodeStringElement(d, 1);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(d);
            // For example {"code":"rate_limited","message":"x"} gives RATE_LIMITED with message
            // "x", and {} gives UNKNOWN with a null message.
            return new TakeoutRequestErrorResponse(TakeoutErrorCode.fromName(code), message);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            TakeoutRequestErrorResponse v = (TakeoutRequestErrorResponse) value;
            SerialDescriptor d = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(d);
            // The enum's name goes out as written; fromName reads it back case-insensitively, so a
            // round trip returns the same constant.
            output.encodeStringElement(d, 0, v.code.name());
            // A null message is left out entirely, and decoding then keeps message null.
            if (v.message != null) {
                output.encodeStringElement(d, 1, v.message);
            }
            output.endStructure(d);
        }
    }

    @Override
    public String toString() {
        return "TakeoutRequestErrorResponse(code=" + code + ", message=" + message + ")";
    }
}
