/*
 * Serializes SignInReason as an inline value. Its single int serializedValue is written and read
 * directly through encodeInline and decodeInline, so no surrounding structure appears in the
 * output. The untyped serialize and deserialize methods delegate to the int-based helpers,
 * unwrapping the value on the way out and wrapping it on the way in.
 */
package dralalio.launcher.niagarald;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.SignInReason;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptor;

public final class SignInReason$$serializer implements GeneratedSerializer {
	public static final SignInReason$$serializer INSTANCE;
	private static final InlineClassDescriptor descriptor;

	private SignInReason$$serializer() {
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{IntSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		// Wraps the decoded int into a new SignInReason.
		return new SignInReason(deserialize_f8zHMVU(decoder));
	}

	public final int deserialize_f8zHMVU(Decoder decoder) {
		Decoder inlineDecoder = decoder.decodeInline(getDescriptor());
		return inlineDecoder.decodeInt();
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		int serializedValue = ((SignInReason)obj).serializedValue;
		serialize__UblyR4(encoder, serializedValue);
	}

	public final void serialize__UblyR4(Encoder encoder, int serializedValue) {
		Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
		// When encodeInline returns null, nothing is written for the value.
		if (inlineEncoder == null) return;
		inlineEncoder.encodeInt(serializedValue);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		SignInReason$$serializer signInReasonSerializer = new SignInReason$$serializer();
		INSTANCE = signInReasonSerializer;
		InlineClassDescriptor inlineClassDescriptor = new InlineClassDescriptor("dralalio.launcher.niagarald.SignInReason", signInReasonSerializer);
		// The single required element, matching the one IntSerializer in childSerializers.
		inlineClassDescriptor.addElement("serializedValue", false);
		descriptor = inlineClassDescriptor;
	}
}
