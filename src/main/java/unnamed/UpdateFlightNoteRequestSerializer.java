/*
 * kotlinx serialization serializer for the flight-note update request, whose two elements are a
 * long id at index 0 and a String note at index 1. The descriptor, childSerializers and the encode
 * and decode steps all keep that same index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateFlightNoteRequestSerializer implements GeneratedSerializer {
    public static final UpdateFlightNoteRequestSerializer INSTANCE = new UpdateFlightNoteRequestSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.UpdateFlightNoteRequest", INSTANCE, 2);
        // false marks each element as not optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("note", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String note = null;
        long id = 0;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // -1 marks the end of the structure; elements may arrive in any order.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeLongElement(desc, 0);
                // seenMask records which elements were read: bit 1 for id and bit 2 for note, so a
                // full object passes 3 to the constructor.
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Indices other than 0 and 1 are rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                note = composite.decodeStringElement(desc, 1);
                seenMask |= 2;
            }
        }
        composite.endStructure(desc);
        return new UpdateFlightNoteRequest(note, id, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateFlightNoteRequest request = (UpdateFlightNoteRequest) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are always written, id first.
        composite.encodeLongElement(desc, 0, request.id);
        composite.encodeStringElement(desc, 1, request.note);
        composite.e();
    }
}
