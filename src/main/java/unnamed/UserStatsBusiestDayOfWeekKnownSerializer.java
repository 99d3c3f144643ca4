/*
 * Converts the Known case of a busiest-day-of-week value, a single int "dayNumber", to and from
 * kotlinx.serialization encoders and decoders. The static descriptor has exactly one required
 * element at index 0. Deserialize loops over element indices until -1 and records presence in a
 * bitmask. It passes that mask and the day number to the Known constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsBusiestDayOfWeekKnownSerializer implements GeneratedSerializer {
    public static final UserStatsBusiestDayOfWeekKnownSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserStatsBusiestDayOfWeekKnownSerializer serializer = new UserStatsBusiestDayOfWeekKnownSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsBusiestDayOfWeek.Known", serializer, 1);
        serialDescriptor.addElement("dayNumber", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child serializer is a plain, non-nullable Int serializer, so a null day number
        // cannot be encoded.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor rawDescriptor = descriptor;
        CompositeDecoder unused = decoder.beginStructure(rawDescriptor);

        int counter = 1;
        int fieldsMask = 0;
        // Defaults to 0 when the field is absent; the mask then stays 0, so the constructor can
        // tell the two apart.
        int dayNumber = 0;

        while (counter != 0) {
            int idx = unused.decodeElementIndex(rawDescriptor);

            if (idx == -1) {
                counter = 0;
            } else {
                if (idx != 0) {
                    // Any index other than 0 fails the decode.
                    throw new UnknownFieldException(idx);
                }
                dayNumber = unused.decodeIntElement(rawDescriptor, 0);
                // Bit 0 marks that dayNumber was present; a repeated key simply overwrites the
                // earlier value.
                fieldsMask |= 0b1;
            }
        }

        unused.endStructure(rawDescriptor);
        return new UserStatsBusiestDayOfWeek.Known(fieldsMask, dayNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserStatsBusiestDayOfWeek.Known value = (UserStatsBusiestDayOfWeek.Known) obj;

        SerialDescriptor rawDescriptor = descriptor;
        CompositeEncoder unused = encoder.beginStructure(rawDescriptor);
        // Writes the day number as element 0 of the descriptor.
        unused.u(0, value.dayNumber, rawDescriptor);
        unused.e();
    }
}
