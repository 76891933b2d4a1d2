/*
 * Holds one day's six temperature readings, and a serializer that maps them to the short keys
 * "morn", "day", "eve", "night", "min" and "max" as elements 0 to 5. Decoding stores each reading
 * by its index in one float array and marks it in a bitmask; the checking constructor then insists
 * on all six. Encoding writes all six every time.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.ui.ContextUtils;

// A day's temperatures: morning, day, evening, night, and the day's min and max.
public final class DailyTemperatures {
    public static final Companion Companion = new Companion();

    public final float morning;
    public final float day;
    public final float evening;
    public final float night;
    public final float min;
    public final float max;

    public DailyTemperatures(float morning, float day, float evening, float night, float min, float max) {
        this.morning = morning;
        this.day = day;
        this.evening = evening;
        this.night = night;
        this.min = min;
        this.max = max;
    }

    // Constructor used by the serializer: all six readings are required (mask 63).
    public DailyTemperatures(int seen, float morning, float day, float evening, float night, float min, float max) {
        // 63 is binary 111111, one bit per reading. Without "night" (index 3), seen is 63 - 8 =
        // 55, and 55 & 63 = 55, so the helper is called.
        if ((seen & 63) != 63) {
            ContextUtils.throwMissingField(seen, 63, $serializer.INSTANCE.getDescriptor());
        }
        this.morning = morning;
        this.day = day;
        this.evening = evening;
        this.night = night;
        this.min = min;
        this.max = max;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Static fields initialise in text order: INSTANCE is already set when it is passed here,
         * and the elements are added afterwards in the static block. Putting this line above
         * INSTANCE would hand the descriptor a null serializer.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.DailyTemperatures", INSTANCE, 6);

        static {
            // Element order fixes the indices that deserialize uses for the values array and the
            // constructor arguments: morn 0 through max 5.
            descriptor.addElement("morn", false);
            descriptor.addElement("day", false);
            descriptor.addElement("eve", false);
            descriptor.addElement("night", false);
            descriptor.addElement("min", false);
            descriptor.addElement("max", false);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer f = FloatSerializer.INSTANCE;
            // All six elements are floats, so one serializer fills every slot; only the count of
            // six has to match.
            return new KSerializer[]{f, f, f, f, f, f};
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
            DailyTemperatures value = (DailyTemperatures) obj;
            SerialDescriptor d = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(d);
            structure.encodeFloatElement(d, 0, value.morning);
            structure.encodeFloatElement(d, 1, value.day);
            structure.encodeFloatElement(d, 2, value.evening);
            structure.encodeFloatElement(d, 3, value.night);
            structure.encodeFloatElement(d, 4, value.min);
            structure.encodeFloatElement(d, 5, value.max);
            structure.endStructure(d);
        }

        @Override
        public DailyTemperatures deserialize(Decoder decoder) {
            SerialDescriptor d = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(d);
            float[] values = new float[6];
            int seen = 0;
            while (true) {
                int index = structure.decodeElementIndex(d);
                if (index == -1) {
                    break;
                }
                // Any index outside 0 to 5, including negative codes other than -1, aborts
                // decoding.
                if (index < 0 || index > 5) {
                    throw new UnknownFieldException(index);
                }
                // Reading straight into values[index] relies on element order matching the
                // constructor's argument order; a repeated key overwrites the earlier reading.
                values[index] = structure.decodeFloatElement(d, index);
                // For example, reading "morn" then "max" sets bits 0 and 5, so seen = 1 | 32 = 33.
                seen |= 1 << index;
            }
            structure.endStructure(d);
            return new DailyTemperatures(seen, values[0], values[1], values[2], values[3], values[4], values[5]);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
