/*
 * Wraps one day's DailyTemperatures under the single element "temp", nesting the DailyTemperatures
 * serializer for it. Decoding accepts only index 0, records it in bit 0 and passes the mask to the
 * checking constructor, so a day object without "temp" goes to the missing-field helper. Encoding
 * always writes the nested temperatures.
 */
package dralalio.launcher.backend.weather.model;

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

import app.ui.ContextUtils;

// One day of the daily forecast series: its temperatures ("temp", required).
public final class DailyWeatherDataPoint {
    public static final Companion Companion = new Companion();

    public final DailyTemperatures temperatures;

    public DailyWeatherDataPoint(DailyTemperatures temperatures) {
        this.temperatures = temperatures;
    }

    // Constructor used by the serializer.
    public DailyWeatherDataPoint(int seen, DailyTemperatures temperatures) {
        // The only required bit: with no "temp" key, seen stays 0, and 0 & 1 = 0 calls the helper.
        if ((seen & 1) != 1) {
            ContextUtils.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.temperatures = temperatures;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * As in DailyTemperatures, INSTANCE must be declared above this line, since static fields
         * initialise in text order and the descriptor takes it as its serializer.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.DailyWeatherDataPoint", INSTANCE, 1);

        static {
            descriptor.addElement("temp", false);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element 0's serializer; it is the same instance that serialize and deserialize use
            // for "temp".
            return new KSerializer[]{DailyTemperatures.$serializer.INSTANCE};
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
            DailyWeatherDataPoint value = (DailyWeatherDataPoint) obj;
            SerialDescriptor d = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(d);
            // The nested serializer writes the six inner readings as one object under "temp".
            structure.encodeSerializableElement(d, 0, DailyTemperatures.$serializer.INSTANCE, value.temperatures);
            structure.endStructure(d);
        }

        @Override
        public DailyWeatherDataPoint deserialize(Decoder decoder) {
            SerialDescriptor d = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(d);
            DailyTemperatures temperatures = null;
            int seen = 0;
            while (true) {
                int index = structure.decodeElementIndex(d);
                if (index == -1) {
                    break;
                }
                // Any index but 0 stops decoding, negative codes other than -1 included.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Each "temp" runs the full DailyTemperatures decode, including its own check that
                // all six readings are there.
                temperatures = (DailyTemperatures) structure.decodeSerializableElement(d, 0, DailyTemperatures.$serializer.INSTANCE, temperatures);
                seen |= 1;
            }
            structure.endStructure(d);
            // temperatures stays null if no "temp" came; that case has seen 0 and reaches the
            // constructor's mask check.
            return new DailyWeatherDataPoint(seen, temperatures);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
