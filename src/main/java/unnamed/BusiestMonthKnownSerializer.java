/*
 * kotlinx.serialization serializer for UserStatsBusiestMonth.Known, whose only field is the int
 * monthNumber. The descriptor is built once with a single required element at index 0. deserialize
 * reads element indices until the decoder signals the end, collects the value and a bitmask of
 * which fields arrived, and passes both to the Known constructor. serialize writes the one int
 * element. Both directions open and close a structure around the field so the format can frame it.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BusiestMonthKnownSerializer implements GeneratedSerializer {

    @NotNull
    public static final BusiestMonthKnownSerializer INSTANCE = new BusiestMonthKnownSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, and static initializers run in textual order, so
        // it is already set when it is handed to the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsBusiestMonth.Known", INSTANCE, 1);
        // The false flag marks monthNumber as not optional.
        pluginGeneratedSerialDescriptor.addElement("monthNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match element indices, so IntSerializer serves element 0.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop; any index other than
            // 0 is a field this class does not know, so it throws.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                // Bit 0 records that monthNumber was seen. For input with monthNumber 7 the loop
                // reads index 0 and then -1, giving Known(1, 7); an empty object leaves both at
                // zero and gives Known(0, 0).
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new UserStatsBusiestMonth.Known(i, i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserStatsBusiestMonth.Known known = (UserStatsBusiestMonth.Known) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeInt(0, known.monthNumber, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
