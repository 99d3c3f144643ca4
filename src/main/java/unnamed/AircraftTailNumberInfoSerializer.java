/*
 * Converts AircraftTailNumberInfo to and from kotlinx.serialization's structured form as four
 * required elements: id and modelId as longs, and modelName and tailNumber as strings. The static
 * descriptor fixes the names and index order, and childSerializers, deserialize and serialize all
 * follow that order from 0 to 3. deserialize accepts elements in whatever order the decoder
 * returns them and passes a bit mask of those it saw to the constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftTailNumberInfoSerializer
        implements GeneratedSerializer {
    public static final AircraftTailNumberInfoSerializer INSTANCE =
            new AircraftTailNumberInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // All four elements are declared non-optional, so each is expected in every encoded form.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.AircraftTailNumberInfo", INSTANCE, 4);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("modelName", false);
        pluginDescriptor.addElement("tailNumber", false);
        pluginDescriptor.addElement("modelId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AircraftTailNumberInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // These defaults of 0 and null stand only until the matching element is read, and the bit
        // mask records which ones were actually set.
        long id = 0L;
        String modelName = null;
        String tailNumber = null;
        long modelId = 0L;
        // Each index sets its own bit: index 0 sets 1, index 1 sets 2, index 2 sets 4 and index 3
        // sets 8, so input carrying all four gives 15.
        int bitMask = 0;

        while (decoding) {
            int index = composite.h(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = composite.decodeLongElement(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                modelName = composite.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                tailNumber = composite.decodeStringElement(descriptor, 2);
                bitMask |= 4;
            } else {
                // Any index outside 0 to 3 throws UnknownFieldException; -1 has already been
                // handled above and ends the loop.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }

                modelId = composite.decodeLongElement(descriptor, 3);
                bitMask |= 8;
            }
        }

        composite.endStructure(descriptor);
        // The constructor takes the elements in the same order as the serial order.
        return new AircraftTailNumberInfo(bitMask, id, modelName, tailNumber, modelId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AircraftTailNumberInfo info = (AircraftTailNumberInfo) value;
        SerialDescriptor descriptor = AircraftTailNumberInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // All four elements are written on every call, in descriptor order, with no skipping of
        // default values.
        compositeEncoder.encodeLongElement(descriptor, 0, info.id);
        compositeEncoder.encodeStringElement(descriptor, 1, info.modelName);
        compositeEncoder.encodeStringElement(descriptor, 2, info.tailNumber);
        compositeEncoder.encodeLongElement(descriptor, 3, info.modelId);
        compositeEncoder.e();
    }
}
