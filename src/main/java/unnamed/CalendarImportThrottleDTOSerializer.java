/*
 * kotlinx.serialization serializer for CalendarImportThrottleDTO, whose only element is the long
 * lastScheduledRunAtMs. The static block builds one shared instance and a one-element descriptor.
 * deserialize reads elements by index until the decoder reports -1, and serialize writes the field
 * back.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CalendarImportThrottleDTOSerializer implements q19 {
    public static final CalendarImportThrottleDTOSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    static {
        CalendarImportThrottleDTOSerializer $$serializer = new CalendarImportThrottleDTOSerializer();
        INSTANCE = $$serializer;
        i8e pluginGeneratedSerialDescriptor = new i8e(
                "ru.obletro.i_calendars.storage.throttle.CalendarImportThrottleDTO", $$serializer, 1);
        // The true flag marks the element optional, so input without it still decodes, with mask 0
        // and a value of 0.
        pluginGeneratedSerialDescriptor.k("lastScheduledRunAtMs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        return new gqa[]{cnb.a};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        ds3 composite = decoder.b(descriptor);
        int mask = 0;
        long lastScheduledRunAtMs = 0;
        int reading = 1;
        while (reading != 0) {
            final int index = composite.h(descriptor);
            switch (index) {
                case 0:
                    lastScheduledRunAtMs = composite.F(descriptor, 0);
                    // Bit 1 records that element 0 was actually read, which the DTO constructor
                    // receives along with the value.
                    mask |= 1;
                    break;
                case -1:
                    reading = 0;
                    break;
                default:
                    // Any index other than 0 or -1 is not in the descriptor, so decoding stops
                    // with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        composite.o(descriptor);
        return new CalendarImportThrottleDTO(mask, lastScheduledRunAtMs);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        final CalendarImportThrottleDTO value = (CalendarImportThrottleDTO) obj;
        final fag descriptor = CalendarImportThrottleDTOSerializer.descriptor;
        es3 compositeEncoder = encoder.b(descriptor);
        // The field is omitted when it is 0 unless B() returns true; for example 0 is skipped and
        // 1700 is written.
        if (compositeEncoder.B() || value.lastScheduledRunAtMs != 0) {
            compositeEncoder.h(descriptor, 0, value.lastScheduledRunAtMs);
        }
        compositeEncoder.e();
    }
}
