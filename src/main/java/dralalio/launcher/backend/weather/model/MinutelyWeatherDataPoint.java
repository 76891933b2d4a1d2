/*
 * Decodes and encodes one minutely precipitation sample with a hand-written kotlinx.serialization
 * serializer. deserialize reads elements in whatever order the decoder gives them and records each
 * one in a bitmask. It hands the mask to a constructor that checks both elements were present
 * before setting the fields. serialize writes both elements in index order, and
 * Companion.serializer() is how callers get the singleton.
 */
package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.ui.ContextUtils;

// One minute of the minutely forecast series: its time ("dt", Unix seconds) and precipitation in
// mm ("precipitation"); both required.
public final class MinutelyWeatherDataPoint {
    /**
     * Lets callers reach the serializer as MinutelyWeatherDataPoint.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final long time;
    public final float precipitation;

    public MinutelyWeatherDataPoint(long time, float precipitation) {
        this.time = time;
        this.precipitation = precipitation;
    }

    // Constructor used by the serializer: both elements are required (mask 3).
    public MinutelyWeatherDataPoint(int seen, long time, float precipitation) {
        // Bit 1 is dt and bit 2 is precipitation; e.g. input with only dt gives seen 1, and since
        // 1 & 3 is not 3, the missing-field handler gets the mask and the descriptor that names
        // the absent element.
        if ((seen & 3) != 3) {
            ContextUtils.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.time = time;
        this.precipitation = precipitation;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Two elements, indexed 0 and 1 in the addElement order below; serialize, deserialize and
         * childSerializers all depend on that order.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint", INSTANCE, 2);

        static {
            // false means the element is not optional, so input without the key is an error.
            descriptor.addElement("dt", false);
            descriptor.addElement("precipitation", false);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            MinutelyWeatherDataPoint value = (MinutelyWeatherDataPoint) obj;
            SerialDescriptor d = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(d);
            structure.encodeLongElement(d, 0, value.time);
            structure.encodeFloatElement(d, 1, value.precipitation);
            structure.endStructure(d);
        }

        @Override
        public MinutelyWeatherDataPoint deserialize(Decoder decoder) {
            SerialDescriptor d = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(d);
            // These are placeholders: whether an element was read is tracked in seen, not by its
            // value, because 0 is a legitimate time or precipitation.
            long time = 0L;
            float precipitation = 0f;
            int seen = 0;
            while (true) {
                int index = structure.decodeElementIndex(d);
                // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        time = structure.decodeLongElement(d, 0);
                        seen |= 1;
                        break;
                    case 1:
                        precipitation = structure.decodeFloatElement(d, 1);
                        seen |= 2;
                        break;
                    default:
                        // Any index but 0 or 1 is an element the descriptor doesn't describe.
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(d);
            // Goes through the checking constructor so the mask is tested before the fields are
            // set.
            return new MinutelyWeatherDataPoint(seen, time, precipitation);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
