/*
 * Converts FlightDto.AirportInfo to and from a three-element structure of id, name and canEdit,
 * using the composite encoder and decoder. The static block builds the single descriptor that
 * every method shares. The element indices used in deserialize, serialize and childSerializers all
 * follow the order in which the elements are added there. Reading collects the values into locals,
 * along with a bit mask of which elements arrived, and then passes both to the model's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftModelResponseSerializer implements ClassSerializer {
    @NotNull
    public static final AircraftModelResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    public AircraftModelResponseSerializer() {
    }

    @Override
    public Serializer[] childSerializers() {
        // Entries match element indices 0, 1 and 2: id and name are wrapped by
        // BaseHandle.wrapForSerialization, while canEdit uses the boolean serializer directly.
        return new Serializer[]{BaseHandle.wrapForSerialization(LongSerializer.INSTANCE), BaseHandle.wrapForSerialization(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        final SerialDescriptor descriptor = AircraftModelResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        int running = 1;
        // One bit per element seen: 0x1 for id, 0x2 for name and 0x4 for canEdit. A payload with
        // only id and canEdit ends with mask 0x5.
        int mask = 0;
        boolean canEdit = false;
        String name = null;
        Long id = null;
        while (running != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            // A -1 from decodeElementIndex ends the loop, and any index above 2 throws
            // UnknownFieldException.
            if (index == -1) {
                running = 0;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    canEdit = composite.decodeBooleanElement(descriptor, 2);
                    mask |= 0x4;
                }
                else {
                    final int nameIndex = 1;
                    // The current local is passed in as the last argument, so a repeated element
                    // is decoded with the earlier value available.
                    name = (String)composite.decodeNullableSerializableElement(descriptor, nameIndex, StringSerializer.INSTANCE, name);
                    mask |= 0x2;
                }
            }
            else {
                final int idIndex = 0;
                id = (Long)composite.decodeNullableSerializableElement(descriptor, idIndex, LongSerializer.INSTANCE, id);
                mask |= 0x1;
            }
        }
        composite.endStructure(descriptor);
        return new FlightDto.AirportInfo(mask, id, name, canEdit);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return AircraftModelResponseSerializer.descriptor;
    }

    @Override
    public void serialize(@NotNull ValueEncoder encoder, @NotNull Object o) {
        FlightDto.AirportInfo model = (FlightDto.AirportInfo)o;
        final SerialDescriptor descriptor = AircraftModelResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final int idIndex = 0;
        // All three elements are always written in index order, taken from the timestamp, label
        // and enabled fields.
        composite.encodeNullableSerializableElement(descriptor, idIndex, LongSerializer.INSTANCE, model.timestamp);
        final int nameIndex = 1;
        composite.encodeNullableSerializableElement(descriptor, nameIndex, StringSerializer.INSTANCE, model.label);
        final int canEditIndex = 2;
        composite.encodeBooleanElement(descriptor, canEditIndex, model.enabled);
        composite.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned first because the descriptor constructor receives it as an
        // argument.
        INSTANCE = new AircraftModelResponseSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.BaseAircraftDetailsResponseObj.ModelResponseObj", AircraftModelResponseSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("canEdit", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
