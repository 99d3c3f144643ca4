/*
 * Reads and writes ExportCalendarsDto, a structure with one optional, nullable calendar element,
 * using the descriptor built in the static block. deserialize records in presentFields whether
 * calendar appeared and passes that mask, with the decoded value, to the constructor. serialize
 * may leave calendar out entirely.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ExportCalendarsDTOSerializer implements ClassSerializer {
    public static final ExportCalendarsDTOSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ExportCalendarsDTOSerializer exportCalendarsDTOSerializer = new ExportCalendarsDTOSerializer();
        INSTANCE = exportCalendarsDTOSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_calendars.storage.calendars.ExportCalendarsDTO", exportCalendarsDTOSerializer, 1);
        // true marks calendar as optional, so input without it decodes with presentFields 0
        // instead of failing.
        pluginGeneratedSerialDescriptor.addElement("calendar", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ExportCalendarsDTOSerializer() {
    }

    @Override
    public final Serializer[] childSerializers() {
        // The wrapped serializer matches the nullable decode and encode of calendar.
        return new Serializer[]{BaseHandle.wrapForSerialization(CalendarDTOSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int presentFields = 0;
        Object obj = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // presentFields becomes 1 once calendar is seen, even if its value is null; for
                // example, {"calendar":null} gives 1 with a null calendar, while {} gives 0.
                presentFields = 1;
                // The previous obj is passed along, so a repeated calendar key replaces the
                // earlier value.
                obj = composite.decodeNullableSerializableElement(descriptor, 0, CalendarDTOSerializer.instance, obj);
            }
        }
        composite.endStructure(descriptor);
        // The cast accepts null, so a missing or null calendar reaches the constructor as null.
        return new ExportCalendarsDto(presentFields, (ExportCalendarsDto.CalendarDto) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ExportCalendarsDto s = (ExportCalendarsDto) value;
        CompositeEncoder c = encoder.beginStructure(descriptor);
        // Written when shouldEncodeElementDefault is true or calendar is non-null. Otherwise a null
        // calendar is omitted.
        if (c.shouldEncodeElementDefault(descriptor, 0) || s.calendar != null) {
            c.encodeNullableSerializableElement(descriptor, 0, CalendarDTOSerializer.instance, s.calendar);
        }
        c.endStructure(descriptor);
    }
}
