/*
 * Serializes and deserializes a generic list response with one field, "payload", at index 0. The
 * payload is a list whose elements use typeSerializerB, while typeSerializerA only appears in
 * typeParametersSerializers. Each instance builds its own one-field descriptor, and deserialize
 * and serialize both open and close a structure on it around the field.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TransformableListResponseSerializer implements GeneratedAdapter {

    @NotNull
    private final TypeDescriptor descriptor;
    /**
     * Reported as a type parameter but used for no field.
     */
    public final SerialAdapter typeSerializerA;

    /**
     * Element serializer for the payload list, wrapped in a ListSerialAdapter wherever the field
     * is read or written.
     */
    public final SerialAdapter typeSerializerB;

    public TransformableListResponseSerializer(SerialAdapter typeSerializerA, SerialAdapter typeSerializerB) {
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("ru.obletro.network.response.TransformableListApiResponse", this, 1);
        generatedDescriptor.addField("payload", false);
        this.descriptor = generatedDescriptor;
        this.typeSerializerA = typeSerializerA;
        this.typeSerializerB = typeSerializerB;
    }

    /**
     * The single entry lines up with field index 0 in the descriptor.
     */
    @Override
    public final SerialAdapter[] childSerializers() {
        return new SerialAdapter[]{new ListSerialAdapter(this.typeSerializerB)};
    }

    @Override
    public final SerialAdapter[] typeParametersSerializers() {
        return new SerialAdapter[]{this.typeSerializerA, this.typeSerializerB};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = this.descriptor;
        StructureReader reader = decoder.openStructure(descriptor);
        List list = null;
        // seen becomes 1 once payload has been read and is passed to the response, so a missing
        // payload arrives as null with seen 0.
        int more = 1;
        int seen = 0;
        while (more != 0) {
            int index = reader.nextIndex(descriptor);
            if (index == -1) {
                more = 0;
            } else {
                // Any index other than 0 or the end marker -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed as the prior value for the field.
                list = (List) reader.readSerializable(descriptor, 0, new ListSerialAdapter(this.typeSerializerB), list);
                seen = 1;
            }
        }
        reader.closeStructure(descriptor);
        return new TransformableListApiResponse(list, seen);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TransformableListApiResponse response = (TransformableListApiResponse) obj;
        TypeDescriptor descriptor = this.descriptor;
        StructureWriter writer = encoder.openStructure(descriptor);
        TransformableListApiResponseCompanion companion = TransformableListApiResponse.Companion;
        // The payload is always written, whatever its contents.
        writer.writeSerializable(descriptor, 0, new ListSerialAdapter(this.typeSerializerB), response.payload);
        writer.closeStructure();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
