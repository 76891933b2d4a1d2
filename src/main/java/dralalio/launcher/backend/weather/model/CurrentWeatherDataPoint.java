/*
 * Models the current weather and serializes it as three elements: "dt", "temp" and an optional
 * "weather" list. The serializer is not final; its protected constructor takes the serial name and
 * create builds the result, so a subclass can reuse the whole element layout and decode loop while
 * returning its own type. Decoding collects the fields and a seen bitmask, and the checking
 * constructor turns a missing list into the empty list.
 */
package dralalio.launcher.backend.weather.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import app.ui.EmptyList;

// The current weather: its time ("dt", Unix seconds, required), temperature ("temp", required) and
// conditions ("weather", empty when absent). An hour of the hourly series has the same shape (HourlyWeatherDataPoint).
public class CurrentWeatherDataPoint {
    public static final Companion Companion = new Companion();

    /**
     * One list serializer for "weather" is shared by childSerializers, serialize and deserialize.
     */
    static final KSerializer CONDITIONS_SERIALIZER = new ArrayListSerializer(WeatherCondition.$serializer.INSTANCE);

    public final long time;
    public final float temperature;
    /** List of {@link WeatherCondition}. */
    public final List conditions;

    public CurrentWeatherDataPoint(long time, float temperature, List conditions) {
        this.time = time;
        this.temperature = temperature;
        this.conditions = conditions;
    }

    // Constructor used by the serializer: "dt" and "temp" are required (mask 3), "weather"
    // defaults to the empty list.
    public CurrentWeatherDataPoint(int seen, long time, float temperature, List conditions) {
        // With "dt" and "weather" but no "temp", seen is 1 | 4 = 5 and 5 & 3 = 1, so the helper is
        // called.
        if ((seen & 3) != 3) {
            ContextUtils.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.time = time;
        this.temperature = temperature;
        // Bit 2 unset means "weather" was absent, so conditions becomes EmptyList and is never
        // left null by decoding; a caller that sets bit 2 keeps its own list.
        this.conditions = (seen & 4) == 0 ? EmptyList.INSTANCE : conditions;
    }

    public static class $serializer implements GeneratedSerializer {
        /**
         * This instance names the elements under CurrentWeatherDataPoint; a subclass passes its
         * own name.
         */
        public static final $serializer INSTANCE = new $serializer("dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint");

        private final PluginGeneratedSerialDescriptor descriptor;

        protected $serializer(String serialName) {
            // The descriptor is per instance, not static, because each serializer instance may
            // carry a different name; this serializer registers itself as the owner.
            descriptor = new PluginGeneratedSerialDescriptor(serialName, this, 3);
            descriptor.addElement("dt", false);
            descriptor.addElement("temp", false);
            // true marks "weather" optional, matching the constructor's default.
            descriptor.addElement("weather", true);
        }

        // The point that the decoded fields make.
        protected CurrentWeatherDataPoint create(int seen, long time, float temperature, List conditions) {
            // The decode loop always builds through here, so overriding it changes the returned
            // type without touching deserialize.
            return new CurrentWeatherDataPoint(seen, time, temperature, conditions);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE, CONDITIONS_SERIALIZER};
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
            CurrentWeatherDataPoint value = (CurrentWeatherDataPoint) obj;
            SerialDescriptor d = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(d);
            structure.encodeLongElement(d, 0, value.time);
            structure.encodeFloatElement(d, 1, value.temperature);
            // An empty condition list is left out unless the format asks for defaults.
            if (structure.shouldEncodeElementDefault(d, 2) || !CoroutineLauncher2.areEqual(value.conditions, EmptyList.INSTANCE)) {
                // When this is skipped, decoding restores EmptyList, so a round trip still ends
                // with an empty list.
                structure.encodeSerializableElement(d, 2, CONDITIONS_SERIALIZER, value.conditions);
            }
            structure.endStructure(d);
        }

        @Override
        public CurrentWeatherDataPoint deserialize(Decoder decoder) {
            SerialDescriptor d = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(d);
            // These zeros stand only until read; if "dt" or "temp" never arrives, its missing bit
            // reaches the constructor's mask check.
            long time = 0L;
            float temperature = 0f;
            List conditions = null;
            int seen = 0;
            while (true) {
                int index = structure.decodeElementIndex(d);
                if (index == -1) {
                    break;
                }
                switch (index) {
                    case 0:
                        time = structure.decodeLongElement(d, 0);
                        seen |= 1;
                        break;
                    case 1:
                        temperature = structure.decodeFloatElement(d, 1);
                        seen |= 2;
                        break;
                    case 2:
                        conditions = (List) structure.decodeSerializableElement(d, 2, CONDITIONS_SERIALIZER, conditions);
                        // Bit 2 tells the constructor the list was present, even if it is empty.
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(d);
            return create(seen, time, temperature, conditions);
        }
    }

    public static final class Companion {
        /**
         * Hands out the base serializer instance, named for this class.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
