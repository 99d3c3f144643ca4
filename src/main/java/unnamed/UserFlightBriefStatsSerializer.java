/*
 * Serializes StorageDto as a structure with one required element, info, and delegates that element
 * to UserFlightStatsInfoSerializer. The descriptor built in the static block is shared by
 * deserialize, serialize and getDescriptor, and index 0 refers to info in all three.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightBriefStatsSerializer implements PluginSerializer {
    public static final UserFlightBriefStatsSerializer INSTANCE = new UserFlightBriefStatsSerializer();
    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is passed to the
        // descriptor.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.i_flight_stats.repository.flight_stats.UserFlightBriefStatsInfoStorageDTO", INSTANCE, 1);
        // The false argument adds info as a non-optional element, and it is the only element the
        // descriptor declares.
        generatedDescriptor.addElement("info", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{UserFlightStatsInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = UserFlightBriefStatsSerializer.descriptor;
        StructureReader reader = decoder.begin(serialDescriptor);
        UserFlightStatsInfo userFlightStatsInfo = null;
        int running = 1;
        int seenMask = 0;
        // Reads until nextElementIndex returns -1. Index 0 fills info and sets bit 0 of seenMask;
        // any other index throws UnknownFieldException.
        while (running != 0) {
            int index = reader.nextElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If info appears more than once, it is read again with the earlier value passed
                // in as the previous one.
                userFlightStatsInfo = (UserFlightStatsInfo) reader.readElement(serialDescriptor, 0, UserFlightStatsInfoSerializer.INSTANCE, userFlightStatsInfo);
                seenMask = 1;
                continue;
            }
            running = 0;
        }
        reader.end(serialDescriptor);
        // seenMask is 1 when info was read and 0 otherwise; for example, an empty object yields
        // StorageDto(0, null).
        return new StorageDto(seenMask, userFlightStatsInfo);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        StorageDto storageDto = (StorageDto) value;
        TypeDescriptor serialDescriptor = UserFlightBriefStatsSerializer.descriptor;
        StructureWriter writer = encoder.begin(serialDescriptor);
        // Writes info as element 0 without consulting any seen mask.
        writer.writeElement(serialDescriptor, 0, UserFlightStatsInfoSerializer.INSTANCE, storageDto.info);
        writer.end();
    }
}
