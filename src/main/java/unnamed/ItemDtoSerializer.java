/*
 * kotlinx serializer for TravelDocsFailuresMapDTO.ItemDTO, which has two fields: attemptsCount
 * (int, index 0) and nextAttemptAt (long, index 1). deserialize reads indices until the decoder
 * reports -1, recording which fields it saw in a bitmask passed to the constructor. serialize
 * always writes both fields. The static descriptor fixes the names and index order both directions
 * rely on.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ItemDtoSerializer implements ClassSerializer {
    @NotNull
    private static final fag descriptor;
    public static final ItemDtoSerializer INSTANCE = new ItemDtoSerializer();

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = descriptor;
        ds3 beginStructure = decoder.begin(serialDescriptor);
        boolean reading = true;
        // Bitmask of fields read: bit 1 for attemptsCount, bit 2 for nextAttemptAt; reading only
        // attemptsCount gives 1, both give 3.
        int i = 0;
        long nextAttemptAt = 0;
        int attemptsCount = 0;
        while (reading) {
            int index = beginStructure.decodeIndex(serialDescriptor);
            // -1 marks the end of the structure and stops the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        nextAttemptAt = beginStructure.readLong(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    attemptsCount = beginStructure.readInt(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The structure must be closed only after every field is read.
        beginStructure.end(serialDescriptor);
        return new TravelDocsFailuresMapDTO.ItemDTO(i, attemptsCount, nextAttemptAt);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        // Order matches element indices 0 and 1.
        return new gqa[]{xda.a, cnb.a};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TravelDocsFailuresMapDTO.ItemDTO value = (TravelDocsFailuresMapDTO.ItemDTO) obj;
        fag serialDescriptor = descriptor;
        es3 compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Both fields are written unconditionally, in index order.
        compositeEncoderBeginStructure.writeInt(0, value.attemptsCount, serialDescriptor);
        compositeEncoderBeginStructure.writeLong(serialDescriptor, 1, value.nextAttemptAt);
        compositeEncoderBeginStructure.end();
    }

    static {
        // Elements are added in index order; that order defines indices 0 and 1 used above.
        i8e pluginGeneratedSerialDescriptor = new i8e("ru.obletro.i_flights.repository.flight_docs.TravelDocsFailuresMapDTO.ItemDTO", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("attemptsCount", false);
        pluginGeneratedSerialDescriptor.addElement("nextAttemptAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
