/*
 * Serializes AddManualFlightResponseObj with kotlinx.serialization as a structure holding one long
 * element, id. The descriptor is built once in the static block and shared by getDescriptor,
 * deserialize and serialize, so element index 0 means id everywhere. childSerializers reports
 * LongSerializer for that index.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ManualFlightResponseSerializer implements GeneratedSerializer {
    public static final ManualFlightResponseSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ManualFlightResponseSerializer manualFlightResponseSerializer = new ManualFlightResponseSerializer();
        INSTANCE = manualFlightResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.AddManualFlightResponseObj", manualFlightResponseSerializer, 1);
        // false marks id as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        long id = 0;
        boolean continueReading = true;
        // Bit 0 records that id was read; the mask goes to the AddManualFlightResponseObj
        // constructor with id, which stays 0 when the input lacks it.
        int seenFields = 0;
        while (continueReading) {
            // With an id of 42 in the input, this loop sees index 0 once, sets id to 42 and
            // seenFields to 1, then reads -1 and stops.
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
            if (index == -1) {
                continueReading = false;
            } else {
                // Only index 0 exists, so any other index throws UnknownFieldException carrying
                // it.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                id = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new AddManualFlightResponseObj(seenFields, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AddManualFlightResponseObj response = (AddManualFlightResponseObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, response.id);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
