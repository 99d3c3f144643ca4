/*
 * kotlinx.serialization serializer for a request with a long flightId and a string shareContactId,
 * described as two required elements. deserialize loops over the element indices the decoder
 * reports, collects the values and a bitmask of which arrived, and builds a TimedLabel from them.
 * serialize writes the TimedLabel's duration as element 0 and its label as element 1.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EnableSavedContactOnFlightRequestSerializer implements ClassSerializer {
    public static final EnableSavedContactOnFlightRequestSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        EnableSavedContactOnFlightRequestSerializer instance = new EnableSavedContactOnFlightRequestSerializer();
        INSTANCE = instance;
        // Element order here fixes the indices used below: 0 is flightId and 1 is shareContactId.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.request.EnableSavedContactOnFlightRequest", instance, 2);
        generatedDescriptor.addElement("flightId", false);
        generatedDescriptor.addElement("shareContactId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Child serializers follow element order: long first, then string.
        return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String shareContactId = null;
        boolean running = true;
        long flightId = 0L;
        // mask records which elements were read: bit 1 for flightId and bit 2 for shareContactId.
        // A payload with both fields ends at 3, and missing fields keep the defaults 0 and null.
        int mask = 0;

        while(true) {
            int updatedMask;
            if (running) {
                int index;
                index = composite.decodeElementIndex(desc);
                // An index of -1 ends the structure. It clears running so that the next pass
                // closes the decoder and returns.
                if (index != -1) {
                    if (index == 0) {
                        flightId = composite.decodeLongElement(desc, 0);
                        updatedMask = mask | 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is an element this descriptor does not
                            // declare.
                            throw new UnknownFieldException(index);
                        }

                        shareContactId = composite.decodeStringElement(desc, 1);
                        updatedMask = mask | 2;
                    }

                    mask = updatedMask;
                    continue;
                }

                running = false;
                continue;
            }

            composite.endStructure(desc);
            // The string comes first in the argument order, then the long, then the mask.
            return new TimedLabel(shareContactId, flightId, mask);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TimedLabel request = (TimedLabel) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeLongElement(desc, 0, request.duration);
        composite.encodeStringElement(desc, 1, request.label);
        composite.e();
    }
}
