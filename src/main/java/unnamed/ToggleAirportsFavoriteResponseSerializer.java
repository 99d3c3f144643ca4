/*
 * Reads and writes a one-element response whose only field is the boolean wasAdded. deserialize
 * loops over decoded element indices until the end marker, reads index 0 as a boolean and rejects
 * any other index. It then passes a seen mask of 1 or 0, together with the value, to the object's
 * constructor. serialize writes the single boolean at index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ToggleAirportsFavoriteResponseSerializer implements GeneratedSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * Java runs static initializers in textual order, so INSTANCE is already set when the block
     * below builds the descriptor with it.
     */
    public static final ToggleAirportsFavoriteResponseSerializer INSTANCE = new ToggleAirportsFavoriteResponseSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_airports.api.response.ToggleAirportsFavoriteResponseObj", INSTANCE, 1);
        // false marks wasAdded as not optional.
        pluginGeneratedSerialDescriptor.addElement("wasAdded", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: the boolean serializer belongs to element 0.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = ToggleAirportsFavoriteResponseSerializer.descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor2);
        int running = 1;
        int seen = 0;
        // Stays false when the element is absent, and seen is then 0.
        boolean z = false;
        while (running != 0) {
            int index = compositeDecoderB.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If index 0 appears more than once, the last value wins.
                z = compositeDecoderB.decodeBooleanElement(descriptor2, 0);
                seen = 1;
            }
        }
        compositeDecoderB.endStructure(descriptor2);
        return new ToggleAirportsFavoriteResponseObj(seen, z);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToggleAirportsFavoriteResponseObj value = (ToggleAirportsFavoriteResponseObj) obj;
        SerialDescriptor descriptor2 = ToggleAirportsFavoriteResponseSerializer.descriptor;
        CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
        compositeEncoderB.encodeBooleanElement(descriptor2, 0, value.wasAdded);
        compositeEncoderB.e();
    }
}
