/*
 * kotlinx.serialization serializer for a response object with one required int field,
 * importedCount. It is a singleton because the static descriptor references INSTANCE. deserialize
 * reads elements by index until the decoder reports the end. serialize writes the single field
 * back at index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ConfirmImportResponseSerializer implements ClassSerializer {
    public static final ConfirmImportResponseSerializer INSTANCE = new ConfirmImportResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.ConfirmImportFlightsFromFileResponseObj", INSTANCE, 1);
        // false marks the element as not optional.
        generated.addElement("importedCount", false);
        descriptor = generated;
    }

    @Override
    @NotNull
    public final Serializer[] childSerializers() {
        // One entry per descriptor element, in index order.
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean z2 = true;
        int seen = 0;
        int importedCount = 0;
        // Index -1 means the decoder has no more elements. Any index other than -1 or 0 throws
        // UnknownFieldException.
        while (z2) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    importedCount = composite.decodeIntElement(descriptor2, 0);
                    // Bit 0 of seen records that importedCount was read. The mask goes to the
                    // constructor alongside the value, and seen stays 0 when the input lacks the
                    // field.
                    seen = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        return new ConfirmImportResponse(seen, importedCount);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ConfirmImportResponse response = (ConfirmImportResponse) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeIntElement(descriptor2, 0, response.importedCount);
        composite.endStructure(descriptor2);
    }
}
