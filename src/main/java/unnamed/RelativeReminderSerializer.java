/*
 * Converts a relative notification reminder to and from a two-field structure, unit at index 0 and
 * value at index 1, described by an i8e built once in the static block. serialize writes both
 * fields in index order. deserialize reads indices until -1, fills each field it meets, records
 * which ones it saw in a bit mask and passes that mask with both values to the Relative
 * constructor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class RelativeReminderSerializer implements q19 {

    public static final RelativeReminderSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    static {
        RelativeReminderSerializer relativeReminderSerializer = new RelativeReminderSerializer();
        INSTANCE = relativeReminderSerializer;
        i8e pluginGeneratedSerialDescriptor = new i8e("ru.obletro.domain.notifications.NotificationReminder.Relative", relativeReminderSerializer, 2);
        pluginGeneratedSerialDescriptor.k("unit", false);
        pluginGeneratedSerialDescriptor.k("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        // Index 0 takes the lazily resolved serializer at position 0 of
        // Relative.lazyChildSerializers, and index 1 takes cnb.a.
        return new gqa[]{(gqa) NotificationReminder.Relative.lazyChildSerializers[0].getValue(), cnb.a};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag serialDescriptor = descriptor;
        ds3 compositeDecoder = decoder.b(serialDescriptor);
        l1b[] lazySerializers = NotificationReminder.Relative.lazyChildSerializers;
        TimeUnit timeUnit = null;
        boolean reading = true;
        long value = 0;
        // Bit 1 marks unit and bit 2 marks value: both fields give 3, while only value gives 2
        // with timeUnit still null.
        int seenFields = 0;
        while (reading) {
            int index = compositeDecoder.h(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                timeUnit = (TimeUnit) compositeDecoder.q(serialDescriptor, 0, (gqa) lazySerializers[0].getValue(), timeUnit);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts with UnknownFieldException before o
                    // is called.
                    throw new UnknownFieldException(index);
                }
                value = compositeDecoder.F(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        compositeDecoder.o(serialDescriptor);
        return new NotificationReminder.Relative(seenFields, value, timeUnit);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        NotificationReminder.Relative relative = (NotificationReminder.Relative) obj;
        fag serialDescriptor = descriptor;
        es3 compositeEncoder = encoder.b(serialDescriptor);
        compositeEncoder.m(serialDescriptor, 0, (gqa) NotificationReminder.Relative.lazyChildSerializers[0].getValue(), relative.unit);
        compositeEncoder.h(serialDescriptor, 1, relative.value);
        compositeEncoder.e();
    }
}
