/*
 * Carries an email sign-in request made of an address, a verification code, a device name and an
 * optional country, and maps it to the serialized names email, code, dn and cc with
 * kotlinx.serialization. Callers build it with the four-argument constructor. The $serializer
 * decodes elements into locals and a seenFields bit mask, then passes both to the mask-checking
 * constructor, which rejects input missing any of the first three fields. On the wire the country
 * is wrapped in CountryCode through the serializer held in $childSerializers[3], while the class
 * stores the plain string, so encoding wraps it and decoding unwraps it.
 */
package dralalio.launcher.backend.account.model;

import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import app.ui.CountryCode;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.ui.HashCombiner;
import app.ui.IndexedSerializer;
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

public final class EmailSignInRequest {
    public final String email;
    public final String verificationCode;
    public final String deviceName;
    public final String country;
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 3 (cc) needs a serializer of its own, and the string
     * slots stay null because they are encoded directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new IndexedSerializer(1)};

    // Used by the serializer; bits 0-2 of seenFields are the required fields, bit 3 the optional country.
    public EmailSignInRequest(int seenFields, String email, String verificationCode, String deviceName, String country) {
        // Bits 1, 2 and 4 must all be set. For example, email and code without dn give 1 | 2 = 3,
        // and 3 & 7 = 3 is not 7, so the missing-field helper is called.
        if (7 != (seenFields & 7)) {
            ContextUtils.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.verificationCode = verificationCode;
        this.deviceName = deviceName;
        // When cc was absent from the input, country becomes null regardless of what was passed
        // in.
        if ((seenFields & 8) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }

    /**
     * Builds a request directly, with no required-field check; country may be null, which leaves
     * cc out of the output unless defaults are encoded.
     */
    public EmailSignInRequest(String email, String verificationCode, String deviceName, String country) {
        this.email = email;
        this.verificationCode = verificationCode;
        this.deviceName = deviceName;
        this.country = country;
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

        public void serialize(Encoder encoder, EmailSignInRequest value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.email);
            output.encodeStringElement(descriptor2, 1, value.verificationCode);
            output.encodeStringElement(descriptor2, 2, value.deviceName);
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor2, 3);
            String country = value.country;
            // The optional country is written when present or when defaults are encoded.
            if (encodeDefaults || country != null) {
                // A non-null country is wrapped in CountryCode for the child serializer, and a
                // null country is written as an explicit null element when defaults are encoded.
                output.encodeNullableSerializableElement(descriptor2, 3, EmailSignInRequest.$childSerializers[3],
                        country != null ? new CountryCode(country) : null);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public EmailSignInRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = EmailSignInRequest.$childSerializers;
            input.decodeSequentially();
            boolean decoding = true;
            String email = null;
            String verificationCode = null;
            String deviceName = null;
            int seenFields = 0;
            String country = null;
            // Each reported index fills its local and sets its bit (0 sets 1, 1 sets 2, 2 sets 4,
            // 3 sets 8); -1 ends the loop and any other index throws UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    email = input.decodeStringElement(descriptor2, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    verificationCode = input.decodeStringElement(descriptor2, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    deviceName = input.decodeStringElement(descriptor2, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    // The previously decoded country, rewrapped, is passed as the old value. A
                    // null cc still sets bit 8, so the constructor keeps that null as given.
                    CountryCode code = (CountryCode) input.decodeNullableSerializableElement(descriptor2, 3, serializers[3],
                            country != null ? new CountryCode(country) : null);
                    if (code != null) {
                        country = code.value;
                    } else {
                        country = null;
                    }
                    seenFields |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor2);
            return new EmailSignInRequest(seenFields, email, verificationCode, deviceName, country);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned first because the descriptor is built around this serializer;
            // the count 4 matches the four addElement calls, and only cc is marked optional
            // (true), matching the missing-field mask 7.
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.account.model.EmailSignInRequest", serializer, 4);
            pluginClass.addElement("email", false);
            pluginClass.addElement("code", false);
            pluginClass.addElement("dn", false);
            pluginClass.addElement("cc", true);
            descriptor = pluginClass;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = EmailSignInRequest.$childSerializers;
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            // The cc slot is wrapped as nullable because country may be null; slots 0 to 2 use the
            // plain string serializer in index order.
            serializers[3] = ContextUtils.nullable(childSerializers[3]);
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmailSignInRequest) value);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmailSignInRequest(email=").append(this.email).append(", verificationCode=").append(this.verificationCode).append(", deviceName=").append(this.deviceName).append(", country=");
        String country = this.country;
        // A null country prints as null; otherwise its text comes from CountryCode.format rather
        // than the raw string.
        builder.append(country == null ? "null" : (Object) CountryCode.format(country)).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // email is dereferenced directly and so must be non-null here; a null country contributes
        // 0 to the final sum.
        int result = this.email.hashCode() * 31;
        result = HashCombiner.combine(this.verificationCode, result, 31);
        result = HashCombiner.combine(this.deviceName, result, 31);
        String country = this.country;
        return result + (country == null ? 0 : country.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailSignInRequest)) {
            return false;
        }
        EmailSignInRequest that = (EmailSignInRequest) other;
        if (!CoroutineLauncher2.areEqual(this.email, that.email)) {
            return false;
        }
        if (!CoroutineLauncher2.areEqual(this.verificationCode, that.verificationCode)) {
            return false;
        }
        if (!CoroutineLauncher2.areEqual(this.deviceName, that.deviceName)) {
            return false;
        }
        // Countries match when both are null, or when both are non-null and compare equal; one
        // null and one set is a mismatch.
        if (this.country == null) {
            if (that.country == null) {
                z = true;
            } else {
                z = false;
            }
        } else if (that.country != null) {
            z = CoroutineLauncher2.areEqual(this.country, that.country);
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }
}
