/*
 * Holds an email sign-in request (a reason code, an email address and a timestamp) as an immutable
 * value, with a kotlinx.serialization serializer for it. The nested $serializer writes and reads
 * the three values as elements 0, 1 and 2 of one structure. On reading, it records which elements
 * arrived in a bitmask. It then passes that mask to a checking constructor, which rejects
 * incomplete input. The reason is kept as a plain int and is wrapped in SignInReason only while it
 * crosses the serializer boundary.
 */
package dralalio.launcher.niagarald;

import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.ui.HashCombiner;
import kotlinx.serialization.internal.LongSerializer;
import app.ui.PreferenceWriter;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.SignInReason;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EmailSignInRequestDetails {
	/**
	 * Raw serializedValue of a SignInReason, not the wrapper object.
	 */
	public final int reason;
	public final String emailAddress;
	public final long emailRequestTimestamp;

	public EmailSignInRequestDetails(int reason, String emailAddress, long emailRequestTimestamp) {
		this.reason = reason;
		this.emailAddress = emailAddress;
		this.emailRequestTimestamp = emailRequestTimestamp;
	}

	/**
	 * Singleton serializer exposed through INSTANCE and Companion.serializer(); its descriptor is
	 * built once in the static block.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Order must match the descriptor's element indices: reason at 0, emailAddress at 1,
			// timestamp at 2.
			return new KSerializer[]{
				SignInReason$$serializer.INSTANCE,
				StringSerializer.INSTANCE,
				LongSerializer.INSTANCE
			};
		}

		@Override
		public final EmailSignInRequestDetails deserialize(Decoder decoder) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
			// The result is ignored, so the index-driven loop below always runs, whatever the
			// format reports.
			decoder2.decodeSequentially();
			SignInReason signInReason = null;
			String stringValue = null;
			// Bitmask of elements seen: 1 for reason, 2 for emailAddress, 4 for timestamp. For
			// example, input without an email gives 1|4 = 5, which the checking constructor
			// rejects.
			int i = 0;
			boolean z = true;
			long longValue = 0;
			while (z) {
				// A value of -1 means no elements remain and stops the loop; indices outside 0 to
				// 2 throw UnknownFieldException.
				int decodeElementIndex = decoder2.decodeElementIndex(descriptor);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						signInReason = (SignInReason) decoder2.decodeSerializableElement(descriptor, 0, SignInReason$$serializer.INSTANCE, signInReason);
						i |= 1;
					} else if (decodeElementIndex == 1) {
						stringValue = decoder2.decodeStringElement(descriptor, 1);
						i |= 2;
					} else if (decodeElementIndex != 2) {
						throw new UnknownFieldException(decodeElementIndex);
					} else {
						longValue = decoder2.decodeLongElement(descriptor, 2);
						i |= 4;
					}
				} else {
					z = false;
				}
			}
			decoder2.endStructure(descriptor);
			// The four-argument constructor checks the mask before any field is assigned.
			return new EmailSignInRequestDetails(i, signInReason, stringValue, longValue);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public void serialize(Encoder encoder, EmailSignInRequestDetails emailSignInRequestDetails) {
			SerialDescriptor descriptor = getDescriptor();
			CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
			// The int is rewrapped so SignInReason$$serializer can write it as an inline int.
			encoder2.encodeSerializableElement(descriptor, 0, SignInReason$$serializer.INSTANCE, new SignInReason(emailSignInRequestDetails.reason));
			encoder2.encodeStringElement(descriptor, 1, emailSignInRequestDetails.emailAddress);
			encoder2.encodeLongElement(descriptor, 2, emailSignInRequestDetails.emailRequestTimestamp);
			encoder2.endStructure(descriptor);
		}

		/**
		 * Untyped entry point required by the interface; a non-EmailSignInRequestDetails argument
		 * fails the cast.
		 */
		@Override
		public final void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (EmailSignInRequestDetails)obj);
		}

		@Override
		public final KSerializer[] typeParametersSerializers() {
			// The type has no generic parameters, so there are no type-argument serializers.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			// The element count 3 must equal the number of addElement calls below. Passing false
			// marks each element as required, which the seen-fields mask enforces.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.niagarald.EmailSignInRequestDetails", serializer, 3);
			pluginGeneratedSerialDescriptor.addElement("reason", false);
			pluginGeneratedSerialDescriptor.addElement("emailAddress", false);
			pluginGeneratedSerialDescriptor.addElement("emailRequestTimestamp", false);
			descriptor = pluginGeneratedSerialDescriptor;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof EmailSignInRequestDetails)) return false;
		EmailSignInRequestDetails other = (EmailSignInRequestDetails)obj;

		if (!(reason == other.reason)) return false;
		if (!CoroutineLauncher2.areEqual(emailAddress, other.emailAddress)) return false;
		return emailRequestTimestamp == other.emailRequestTimestamp;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(emailRequestTimestamp) + HashCombiner.combine(emailAddress, reason * 31, 31);
	}

	@Override
	public String toString() {
		// Renders reason in the same SignInReason(serializedValue=...) form that the wrapper uses.
		String reasonStr = PreferenceWriter.format(new StringBuilder("SignInReason(serializedValue="), reason, ")");
		return "EmailSignInRequestDetails(reason=" + reasonStr + ", emailAddress=" + emailAddress +
			", emailRequestTimestamp=" + emailRequestTimestamp + ")";
	}

	public static final Companion Companion = new Companion();

	public EmailSignInRequestDetails(int seenFields, SignInReason reason, String emailAddress, long emailRequestTimestamp) {
		// All three fields must have been read
		if (7 != (seenFields & 7)) {
			// Reports which of the three bits are absent from seenFields. The following throw null
			// ends this path, so an incomplete object is never built.
			ContextUtils.throwMissingFields(seenFields, 7, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Unwraps the decoded SignInReason back to its int.
		this.reason = reason.serializedValue;
		this.emailAddress = emailAddress;
		this.emailRequestTimestamp = emailRequestTimestamp;
	}
}
