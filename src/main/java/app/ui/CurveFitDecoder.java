/*
 * Adapts a ConstraintLayout CurveFit to the BaseDecoder type. The interpolation methods forward to
 * the curve's position, slope and time points, while the decoding side reads nothing. Integer-like
 * reads throw through throwUnsupported, element reads forward to the matching value read, and the
 * serializers module is empty.
 */
package app.ui;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * A key-frame curve (BaseDecoder.createInterpolator's result): hands on to ConstraintLayout's
 * CurveFit. It decodes nothing; every read throws.
 */
public abstract class CurveFitDecoder extends BaseDecoder {
    public final CurveFit curve;

    public CurveFitDecoder(CurveFit curve) {
        this.curve = curve;
    }

    // The first value at time t.
    @Override
    public double cubicMonotonicInterpolate(double t) {
        // getPos with index 0 reads only the first dimension; the array overloads fill every
        // dimension.
        return curve.getPos(t, 0);
    }

    @Override
    public void cubicMonotonicInterpolateDerivative(double t, double[] output) {
        // Writes the slope at t into output.
        curve.getSlope(t, output);
    }

    @Override
    public void cubicMonotonicInterpolateValue(double t, double[] output) {
        curve.getPos(t, output);
    }

    @Override
    public void cubicMonotonicInterpolateFloatValue(double t, float[] output) {
        curve.getPos(t, output);
    }

    // The key times.
    @Override
    public double[] getValues() {
        return curve.getTimePoints();
    }

    // A curve is no remote service.
    @Override
    public IPlayerService getRemoteInterface() {
        return null;
    }

    @Override
    public int decodeInt() {
        throwUnsupported();
        throw null;
    }

    @Override
    public long decodeLong() {
        throwUnsupported();
        throw null;
    }

    @Override
    public byte decodeByte() {
        throwUnsupported();
        throw null;
    }

    @Override
    public short decodeShort() {
        throwUnsupported();
        throw null;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return SerializersModuleBuildersKt.EmptySerializersModule();
    }

    @Override
    public Object decodeNullableSerializableValue(DeserializationStrategy deserializer) {
        // Reads the not-null mark first; only a set mark leads to decoding the value.
        return decodeNotNullMark() ? decodeSerializableValue(deserializer) : decodeNull();
    }

    @Override
    public boolean decodeSequentially() {
        // false means callers must ask decodeElementIndex for each element, and that call throws
        // here.
        return false;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        throwUnsupported();
        throw null;
    }

    @Override
    public int decodeCollectionSize(SerialDescriptor descriptor) {
        // -1 tells kotlinx.serialization that the size is not known in advance.
        return -1;
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        // Element reads ignore the descriptor and index and forward to the plain read, so byte and
        // short element reads throw just like their value forms.
        return decodeByte();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        // Unlike the other element reads, this one uses the descriptor, passing the element's own
        // descriptor on.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        // previousValue is ignored, and the value is read fresh.
        return decodeSerializableValue(deserializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeNullableSerializableValue(deserializer);
    }

    @Override
    public void close() {
    }
}
