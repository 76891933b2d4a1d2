/*
 * Holds one weather condition record (a numeric id, a description text and an icon string) and the
 * kotlinx.serialization serializer that maps it to the elements "id", "description" and "icon".
 * Decoding collects the elements into locals and a bit mask, then hands both to the mask-taking
 * constructor, which checks the required fields and fills in the description default. Encoding
 * writes id and icon every time, and writes description only when it is not the default or the
 * format asks for defaults. Equality, hashing and toString cover all three fields.
 */
package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.ui.ContextUtils;
import app.ui.CoroutineLauncher2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.ui.HashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Weather condition with its id, description and icon code.
public final class WeatherCondition {

    /**
     * Shared holder whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final int conditionId;
    public final String description;
    public final String icon;

    public WeatherCondition (int conditionId, String description, String icon) {

        this.conditionId = conditionId;
        this.description = description;
        this.icon = icon;
    }

    // Constructor used by the serializer. The bits of {@code seen} mark which
    // fields were decoded; "id" and "icon" are required, "description"
    // defaults to an empty string.
    public WeatherCondition(int seen, int conditionId, String description, String icon) {
        // Mask 5 is bit 1 (id) plus bit 4 (icon); description's bit 2 is not required. With seen =
        // 3 the check gives 3 & 5 = 1, so the missing icon is reported, while seen = 5 passes.
        if ((5 != (seen & 5))) {

            ContextUtils.throwMissingField(
                    seen,
                    5,
                    WeatherCondition.$serializer.INSTANCE.getDescriptor()
            );
        }

        this.conditionId = conditionId;

        // A clear bit 2 means no description element was read, so the null that deserialize left
        // in this parameter is replaced before assignment.
        if (((seen & 2) == 0)) {

            description = "";
        }

        this.description = description;

        // icon has no default value
        this.icon = icon;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        /**
         * The element order fixes indexes 0, 1 and 2 for serialize, deserialize and
         * childSerializers, and index i maps to mask bit 1 << i in the constructor.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherCondition", INSTANCE, 3);

        static {
            descriptor.addElement("id", false);
            // The true flag marks description optional, matching the constructor's empty default;
            // id and icon are added as required.
            descriptor.addElement("description", true);
            descriptor.addElement("icon", false);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The order must follow the descriptor: an int serializer for index 0 and string
            // serializers for indexes 1 and 2.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, WeatherCondition value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);

            structure.encodeIntElement(serialDescriptor, 0, value.conditionId);

            // Description is left out when the areEqual check matches the default "", unless
            // shouldEncodeElementDefault asks for defaults; on decoding, the constructor restores
            // "", so the round trip keeps the value.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || !CoroutineLauncher2.areEqual(value.description, "")) {
                structure.encodeStringElement(serialDescriptor, 1, value.description);
            }

            structure.encodeStringElement(serialDescriptor, 2, value.icon);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value that is not a WeatherCondition fails
            // the cast with ClassCastException.
            serialize(encoder, (WeatherCondition) value);
        }

        @Override
        public WeatherCondition deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            structure.decodeSequentially();
            boolean readingComplete = true;

            int index;
            String description = null;
            int conditionId = 0;
            String icon = null;
            int bitMask = 0;

            // Loops until decodeElementIndex returns -1 and accepts elements in any order. Each
            // index read sets its bit (1, 2 or 4), and any other index ends in
            // UnknownFieldException.
            while (readingComplete) {
                index = structure.decodeElementIndex(serialDescriptor);

                switch (index) {
                    case 0:
                        conditionId = structure.decodeIntElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        description = structure.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        icon = structure.decodeStringElement(serialDescriptor, 2);
                        bitMask |= 4;
                        break;
                    case -1:
                        readingComplete = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(serialDescriptor);

            // Validation and defaults happen in the constructor. For example, input with only id
            // 800 and an icon gives mask 5 and an empty description.
            return new WeatherCondition(bitMask, conditionId, description, icon);
        }
    }

    public static final class Companion {

        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null.
        if (!(other instanceof WeatherCondition)) return false;

        WeatherCondition that = (WeatherCondition) other;

        if (this.conditionId != that.conditionId) return false;
        if (!CoroutineLauncher2.areEqual(this.description, that.description)) return false;
        if (!CoroutineLauncher2.areEqual(this.icon, that.icon)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For id 800 this starts at 24800 before the description and the icon are folded in.
        int h = conditionId * 31;

        h = HashCombiner.combineHash(description, h, 31);

        return icon.hashCode() + h;
    }

    @Override
    public String toString() {
        // The id is labelled with its serial name "id" rather than the field name.
        return "WeatherCondition(id=" + conditionId + ", description=" + description + ", icon=" + icon + ")";
    }
}
