/*
 * Serializer for the alliance model with six elements. It builds a descriptor naming them in index
 * order and supplies one child serializer per index. It decodes elements in whatever order the
 * decoder yields them while recording which arrived, and it encodes all six in index order. The
 * descriptor, childSerializers, deserialize and serialize must keep the same index for each
 * property.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAirlineAllianceModelSerializer implements GeneratedSerializer {

    /**
     * Single instance built in the static block and also passed to the descriptor it describes.
     */
    public static final UserStatsAirlineAllianceModelSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserStatsAirlineAllianceModelSerializer serializer = new UserStatsAirlineAllianceModelSerializer();
        INSTANCE = serializer;
        // The final argument 6 is the element count and must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAirlineAllianceInfoObj.UserStatsAirlineAllianceModelObj", serializer, 6);
        // Add fields
        pluginSerialDescriptor.addElement("id", false);
        // The false argument marks each element as non-optional.
        pluginSerialDescriptor.addElement("name", false);
        pluginSerialDescriptor.addElement("image", false);
        pluginSerialDescriptor.addElement("flightsCount", false);
        pluginSerialDescriptor.addElement("flightsRef", false);
        pluginSerialDescriptor.addElement("singleFlight", false);
        SerialDescriptor serialDescriptor = pluginSerialDescriptor;
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match element indices 0 to 5.
        return new KSerializer[]{
                LongSerializer.INSTANCE, // id: Long, non-null
                StringSerializer.INSTANCE, // name: String, non-null
                BuiltinSerializers.nullable(StringSerializer.INSTANCE), // image: String?, nullable
                BuiltinSerializers.nullable(IntSerializer.INSTANCE), // flightsCount: Int?, nullable
                BuiltinSerializers.nullable(StringSerializer.INSTANCE), // flightsRef: String?, nullable
                BuiltinSerializers.nullable(NamedStringSerializer.INSTANCE) // singleFlight, nullable
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int index;
        // id defaults to 0 and name to null; these values stand until the matching element is
        // decoded.
        long id = 0L;
        String name = null;
        String image = null;
        Integer flightsCount = null;
        String flightsRef = null;
        NamedString singleFlight = null;
        // Bit i is set when element i is decoded; for example, input carrying only id and name
        // yields 0x1 | 0x2 = 3, leaving the four nullable bits clear.
        int seen1 = 0;

        boolean unfinished = true;
        while (unfinished) {
            // -1 ends the loop; any other index outside 0 to 5 throws UnknownFieldException.
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case 0: // id
                    id = composite.decodeLongElement(desc, 0);
                    seen1 = seen1 | 0x1;
                    break;
                case 1: // name
                    name = composite.decodeStringElement(desc, 1);
                    seen1 = seen1 | 0x2;
                    break;
                case 2: // image (nullable)
                    // The current value is passed back as the previous value, so a repeated
                    // element is decoded with what came before.
                    image = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, image);
                    seen1 = seen1 | 0x4;
                    break;
                case 3: // flightsCount (nullable)
                    flightsCount = (Integer) composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, flightsCount);
                    seen1 = seen1 | 0x8;
                    break;
                case 4: // flightsRef (nullable)
                    flightsRef = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, flightsRef);
                    seen1 = seen1 | 0x10;
                    break;
                case 5: // singleFlight (nullable)
                    singleFlight = (NamedString) composite.decodeNullableSerializableElement(desc, 5, NamedStringSerializer.INSTANCE, singleFlight);
                    seen1 = seen1 | 0x20;
                    break;
                case -1:
                    unfinished = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop ends at -1; an exception inside the loop skips it.
        composite.endStructure(desc);

        // Reconstruct the UserStatsAirlineAllianceModel object.
        return new UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModel(
                seen1,
                id,
                name,
                image,
                flightsCount,
                flightsRef,
                singleFlight
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not the model type.
        UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModel model =
                (UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModel) value;
        SerialDescriptor desc = descriptor;
        // Every element is written in index order; the nullable ones go through
        // encodeNullableSerializableElement, which accepts null values.
        CompositeEncoder composite = encoder.beginStructure(desc);

        // Serialize each property from its field.
        composite.encodeLongElement(desc, 0, model.id); // id
        composite.encodeStringElement(desc, 1, model.name); // name
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, model.image); // image
        composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, model.flightsCount); // flightsCount

        composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, model.flightsRef); // flightsRef

        composite.encodeNullableSerializableElement(desc, 5, NamedStringSerializer.INSTANCE, model.singleFlight); // singleFlight
        composite.endStructure(desc);
    }
}
