/*
 * Reads and writes a stats volume record with three elements: the ints flightsCount and
 * longestFlightMinutes, and a nested flight handled by FlightSerializer2. deserialize takes
 * elements in whatever order the decoder reports them and marks each one it sees as a bit in a
 * mask passed to the record's constructor. serialize writes all three in descriptor order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsVolumeSerializer implements GeneratedSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;

    /**
     * The static block below runs after this field is set, so the descriptor receives a non-null
     * INSTANCE.
     */
    public static final UserStatsVolumeSerializer INSTANCE = new UserStatsVolumeSerializer();

    static {
        // The element order here fixes the indices 0, 1 and 2 used by childSerializers,
        // deserialize and serialize. All three elements are marked not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsRecapInfo.Stats.Volume", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("flightsCount", false);
        pluginGeneratedSerialDescriptor.addElement("longestFlightMinutes", false);
        pluginGeneratedSerialDescriptor.addElement("flight", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, FlightSerializer2.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = UserStatsVolumeSerializer.descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor2);
        UserStatsRecapInfo.Stats.Volume.FlightInfo flightInfo = null;
        boolean reading = true;
        // Bit 1 marks flightsCount, 2 marks longestFlightMinutes and 4 marks flight. Example:
        // input holding only the first and third elements gives 1 | 4 = 5.
        int seen = 0;
        int flightsCount = 0;
        int longestFlightMinutes = 0;
        while (reading) {
            int index = compositeDecoderB.decodeElementIndex(descriptor2);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                flightsCount = compositeDecoderB.decodeIntElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                longestFlightMinutes = compositeDecoderB.decodeIntElement(descriptor2, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index beyond the three declared elements is rejected.
                    throw new UnknownFieldException(index);
                }
                // A repeated index 2 replaces flightInfo, and bit 4 stays set.
                flightInfo = (UserStatsRecapInfo.Stats.Volume.FlightInfo) compositeDecoderB.q(descriptor2, 2, FlightSerializer2.INSTANCE, flightInfo);
                seen |= 4;
            }
        }
        compositeDecoderB.endStructure(descriptor2);
        // Elements never seen arrive as 0 or null, with their bits missing from the mask.
        return new UserStatsRecapInfo.Stats.Volume(seen, flightsCount, longestFlightMinutes, flightInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserStatsRecapInfo.Stats.Volume value = (UserStatsRecapInfo.Stats.Volume) obj;
        SerialDescriptor descriptor2 = UserStatsVolumeSerializer.descriptor;
        CompositeEncoder compositeEncoderB = encoder.beginStructure(descriptor2);
        // Elements are written by index 0, 1 and 2, matching the descriptor.
        compositeEncoderB.u(0, value.flightsCount, descriptor2);
        compositeEncoderB.u(1, value.longestFlightMinutes, descriptor2);
        compositeEncoderB.m(descriptor2, 2, FlightSerializer2.INSTANCE, value.flight);
        compositeEncoderB.e();
    }
}
