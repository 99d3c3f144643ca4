/*
 * Reads and writes a two-field response object, a boolean canAddToFlight and an int totalActive,
 * through kotlinx.serialization. The descriptor is built once in the static block, and its element
 * indices 0 and 1 are used in the same order by childSerializers, deserialize and serialize.
 * Deserializing records in a bitmask which fields appeared and hands it to the response
 * constructor; serializing always writes both fields.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DisableSavedContactOnFlightSerializer implements ClassSerializer {
    public static final DisableSavedContactOnFlightSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DisableSavedContactOnFlightSerializer serializer = new DisableSavedContactOnFlightSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_user.api.response.DisableSavedContactOnFlightResponseObj",
                serializer,
                2);
        // The false argument marks each element as not optional.
        plugin.addElement("canAddToFlight", false);
        plugin.addElement("totalActive", false);
        descriptor = plugin;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);

        boolean canAddToFlight = false;
        int totalActive = 0;
        // Bit value 1 means canAddToFlight was read and 2 means totalActive was; input holding
        // only totalActive leaves bits at 2, and both fields give 3.
        int bits = 0;
        boolean running = true;

        while (running) {
            // Indices arrive in whatever order the decoder finds them; -1 ends the loop, any index
            // above 1 throws UnknownFieldException, and a repeated index overwrites the earlier
            // value.
            int field = composite.decodeElementIndex(desc);
            if (field != -1) {
                if (field == 0) {
                    canAddToFlight = composite.decodeBooleanElement(desc, 0);
                    bits |= 1;
                } else if (field == 1) {
                    totalActive = composite.decodeIntElement(desc, 1);
                    bits |= 2;
                } else {
                    throw new UnknownFieldException(field);
                }
            } else {
                running = false;
            }
        }

        // Runs only after the decoder has reported the end with -1.
        composite.endStructure(desc);
        return new DisableSavedContactOnFlightResponseObj(bits, canAddToFlight, totalActive);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DisableSavedContactOnFlightResponseObj obj = (DisableSavedContactOnFlightResponseObj) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeBooleanElement(desc, 0, obj.canAddToFlight);
        composite.encodeIntElement(desc, 1, obj.totalActive);
        composite.endStructure(desc);
    }
}
