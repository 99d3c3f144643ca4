/*
 * Writes and reads ReferenceTime as a structure with one long element, shareId, at index 0.
 * Deserialization loops over element indices until -1. It records which elements were seen in a
 * bit mask and passes that mask with the value to the ReferenceTime constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DisableSavedContactRequestSerializer implements ClassSerializer {

    public static final DisableSavedContactRequestSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ReferenceTime instant = (ReferenceTime) obj;
        SerialDescriptor desc = descriptor;
        // The value field is written as element 0 between beginStructure and endStructure, and the
        // structure must be ended after the element.
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeLongElement(desc, 0, instant.value);
        composite.endStructure(desc);
    }

    static {
        DisableSavedContactRequestSerializer serializer = new DisableSavedContactRequestSerializer();
        INSTANCE = serializer;
        // Registers shareId as the single element, at index 0, which both serialize and
        // deserialize refer to.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.request.DisableSavedContactOnFlightRequest", serializer, 1);
        generatedDescriptor.addElement("shareId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // One entry, matching the single long element.
        Serializer[] serializers = {LongSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // i is a mask of the elements read: bit 0 is set once shareId is decoded. ReferenceTime
        // therefore gets 1 when the field was present, and 0 with shareId left at 0 when the input
        // lacks it.
        int i = 0;
        long shareId = 0;
        boolean z = true;
        while (z) {
            int elementIndex = composite.decodeElementIndex(desc);
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex == 0) {
                shareId = composite.decodeLongElement(desc, 0);
                i = 1;
            } else {
                throw new UnknownFieldException(elementIndex);
            }
        }
        composite.endStructure(desc);
        return new ReferenceTime(i, shareId);
    }
}
