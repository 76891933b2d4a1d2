/*
 * Bundles a current weather data point with three forecast series (minutely, hourly and daily) and
 * provides the kotlinx.serialization serializer that maps them to the elements "current",
 * "minutely", "hourly" and "daily". The shared SERIALIZERS array holds the list serializers for
 * the three series and is used by childSerializers, serialize and deserialize alike, so its
 * indexes must follow the descriptor's element order. Deserialization records each element read as
 * a bit in a mask and passes the mask to the mask-taking constructor, which requires "current" and
 * substitutes EmptyList.INSTANCE for absent series. Serialization leaves out a series equal to
 * that empty list unless the format asks for defaults.
 */
package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import app.ui.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

//
// Forecast result.
//
// Contains:
//
// - current weather data point
//
// - optional minutely forecast series
//
// - optional hourly forecast series
//
// - optional daily forecast series
//
// Missing series default to empty lists.

public final class WeatherForecast {

    public static final Companion Companion = new Companion();

    public static final KSerializer[] SERIALIZERS;

    static {
        // Indexed by descriptor element. Slot 0 stays null because the current data point uses
        // CurrentWeatherDataPoint's serializer directly, and slots 1 to 3 wrap each data point
        // serializer in an ArrayListSerializer.
        KSerializer[] array = new KSerializer[4];
        array[0] = null;
        array[1] = new ArrayListSerializer(MinutelyWeatherDataPoint.$serializer.INSTANCE);
        array[2] = new ArrayListSerializer(HourlyWeatherDataPoint.$serializer.INSTANCE);
        array[3] = new ArrayListSerializer(DailyWeatherDataPoint.$serializer.INSTANCE);
        SERIALIZERS = array;
    }

    /** Current weather measurements. */
    public final CurrentWeatherDataPoint currentData;
    /** Minutely forecast series (optional). */
    public final List minutelyPoints;
    /** Hourly forecast series (optional). */
    public final List hourlyPoints;
    /** Daily forecast series (optional). */
    public final List dailyPoints;

    // Constructor used by the serializer. The bits of {@code seen} mark which
    // fields were decoded; "current" is required, the series default to
    // empty lists.
    public WeatherForecast (int seen, CurrentWeatherDataPoint currentData, List minutelyPoints,
                            List hourlyPoints, List dailyPoints) {
        List minutelyPoints12;
        List hourlyPoints12;
        List dailyPoints12;

        // Only bit 1 (current) is required. For seen = 14 (all three series but no current), 14 &
        // 1 = 0, so ContextUtils.throwMissingField is called with the mask and the descriptor.
        if ((1 != (seen & 1))) {

            ContextUtils.throwMissingField(
                    seen,
                    1,
                    $serializer.INSTANCE.getDescriptor()
            );
        }

        this.currentData = currentData;

        // The same EmptyList.INSTANCE fills every absent series, and it is also the value
        // serialize compares against when deciding to leave a series out.
        List emptyList = EmptyList.INSTANCE;

        // Bits 2, 4 and 8 mark minutely, hourly and daily. With seen = 5 (current and hourly),
        // minutely and daily become the empty list while hourly keeps the decoded list.
        if (((seen & 2) == 0)) {

            minutelyPoints12 = emptyList;
        } else {

            minutelyPoints12 = minutelyPoints;
        }

        this.minutelyPoints = minutelyPoints12;

        if (((seen & 4) == 0)) {

            hourlyPoints12 = emptyList;
        } else {

            hourlyPoints12 = hourlyPoints;
        }

        this.hourlyPoints = hourlyPoints12;

        if (((seen & 8) == 0)) {

            dailyPoints12 = emptyList;
        } else {

            dailyPoints12 = dailyPoints;
        }

        this.dailyPoints = dailyPoints12;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherForecast", INSTANCE, 4);

        static {
            // The element order fixes indexes 0 to 3 and, in the constructor, mask bits 1, 2, 4
            // and 8; the true flags on the three series mark them optional.
            descriptor.addElement("current", false);
            descriptor.addElement("minutely", true);
            descriptor.addElement("hourly", true);
            descriptor.addElement("daily", true);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 uses the data point serializer directly because SERIALIZERS[0] is null;
            // indexes 1 to 3 reuse the shared list serializers.
            return new KSerializer[]{
                    CurrentWeatherDataPoint.$serializer.INSTANCE,
                    SERIALIZERS[1],
                    SERIALIZERS[2],
                    SERIALIZERS[3],
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, WeatherForecast value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);

            // The current data point is always written, matching its required flag in the
            // descriptor.
            structure.encodeSerializableElement(serialDescriptor, 0, CurrentWeatherDataPoint.$serializer.INSTANCE, value.currentData);

            // A series is skipped when the areEqual check matches EmptyList.INSTANCE, unless
            // shouldEncodeElementDefault asks for defaults. On decoding, the missing bit makes the
            // constructor restore the empty list, so an empty series survives the round trip.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || !CoroutineLauncher2.areEqual(value.minutelyPoints, EmptyList.INSTANCE)) {
                structure.encodeSerializableElement(serialDescriptor, 1, SERIALIZERS[1], value.minutelyPoints);
            }

            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || !CoroutineLauncher2.areEqual(value.hourlyPoints, EmptyList.INSTANCE)) {
                structure.encodeSerializableElement(serialDescriptor, 2, SERIALIZERS[2], value.hourlyPoints);
            }

            if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || !CoroutineLauncher2.areEqual(value.dailyPoints, EmptyList.INSTANCE)) {
                structure.encodeSerializableElement(serialDescriptor, 3, SERIALIZERS[3], value.dailyPoints);
            }

            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value that is not a WeatherForecast fails
            // the cast with ClassCastException.
            serialize(encoder, (WeatherForecast) value);
        }

        @Override
        public WeatherForecast deserialize(Decoder decoder) {
            CompositeDecoder structure = decoder.beginStructure(getDescriptor());
            // A local reference to the shared list serializers, indexed like the descriptor
            // elements.
            KSerializer[] serializers = SERIALIZERS;
            structure.decodeSequentially();
            CurrentWeatherDataPoint currentWeatherDataPoint = null;
            List minutelyPoints = null;
            List hourlyPoints = null;
            List dailyPoints = null;

            boolean readingComplete = true;
            int seenMask = 0;

            // Reads element indexes until decodeElementIndex returns -1. Elements may arrive in
            // any order, and any index other than 0 to 3 ends in UnknownFieldException.
            while(readingComplete) {
                int index = structure.decodeElementIndex(getDescriptor());

                switch (index) {
                    case -1:
                        readingComplete =false;
                        continue;

                    case 0:

                        // The value held so far is passed as decodeSerializableElement's previous
                        // value, so a repeated element is decoded with the earlier result
                        // available; each case then sets its own mask bit.
                        currentWeatherDataPoint = (CurrentWeatherDataPoint) structure.decodeSerializableElement(getDescriptor(), 0, CurrentWeatherDataPoint.$serializer.INSTANCE, currentWeatherDataPoint);

                        seenMask |= 1;
                        break;

                    case 1:
                        minutelyPoints = (List) structure.decodeSerializableElement(getDescriptor(), 1, serializers[1], minutelyPoints);

                        seenMask |= 2;
                        break;

                    case 2:

                        hourlyPoints = (List) structure.decodeSerializableElement(getDescriptor(), 2, serializers[2], hourlyPoints);

                        seenMask |= 4;
                        break;

                    case 3:
                        dailyPoints = (List) structure.decodeSerializableElement(getDescriptor(), 3, serializers[3], dailyPoints);

                        seenMask |= 8;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(getDescriptor());

            // The missing-field check and the empty-list defaults happen in the constructor,
            // driven by seenMask; a series that was never read is still null here and is replaced
            // there.
            return new WeatherForecast(
                    seenMask,
                    currentWeatherDataPoint,
                    minutelyPoints,
                    hourlyPoints,
                    dailyPoints
            );
        }
    }

    public static final class Companion {

        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
