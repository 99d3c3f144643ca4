/*
 * Serializer with five slots, in order: two strings, a nullable string and two ZonedDateTime
 * values. deserialize tracks the slots it sees in a bitmask and builds an
 * AirportNotice.NoticeWindow from the mask and the values. serialize fills slot 0 from id, slot 1
 * from title, slot 2 from startTime, and slots 3 and 4 from subtitle and endTime.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UploadCalendarEventSerializer implements ClassSerializer {
    public static final UploadCalendarEventSerializer INSTANCE = new UploadCalendarEventSerializer();

    static {
        // Five elements are declared, and each is passed false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_calendars.api.request.UploadCalendarEventsCalendar.Event", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("location", false);
        pluginGeneratedSerialDescriptor.addElement("dateStart", false);
        pluginGeneratedSerialDescriptor.addElement("dateEnd", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only slot 2 is wrapped as nullable. Both date slots share one
        // ZonedDateTimeSerializerRef.
        return new Serializer[]{stringSerializer, stringSerializer, BaseHandle.nullable(stringSerializer), ZonedDateTimeSerializerRef.INSTANCE, ZonedDateTimeSerializerRef.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder hs) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder ds = hs.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        ZonedDateTime zonedDateTime = null;
        ZonedDateTime zonedDateTime2 = null;
        // i gets bit 1, 2, 4, 8 or 16 for slots 0 to 4. All five present gives 31. Slots 0, 3 and
        // 4 alone give 1|8|16 = 25.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = ds.decodeElementIndex(descriptor2);
            // The decoder returns -1 once the structure is finished.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = ds.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = ds.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // Slot 2 uses the nullable decode, so a null value still sets bit 4.
                    str3 = (String) ds.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    zonedDateTime = (ZonedDateTime) ds.decodeSerializableElement(descriptor2, 3, ZonedDateTimeSerializerRef.INSTANCE, zonedDateTime);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    zonedDateTime2 = (ZonedDateTime) ds.decodeSerializableElement(descriptor2, 4, ZonedDateTimeSerializerRef.INSTANCE, zonedDateTime2);
                    i |= 16;
                } else {
                    // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        ds.endStructure(descriptor2);
        // The constructor receives the seen mask first, then the five values in slot order.
        return new AirportNotice.NoticeWindow(i, str, str2, str3, zonedDateTime, zonedDateTime2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder c, Object obj) {
        AirportNotice.NoticeWindow event = (AirportNotice.NoticeWindow) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder es = c.beginStructure(descriptor2);
        // Slots are written in index order. Only slot 2 may hold null.
        es.encodeStringElement(descriptor2, 0, event.id);
        es.encodeStringElement(descriptor2, 1, event.title);
        es.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, event.startTime);
        // The same date serializer instance is used for both slot 3 and slot 4.
        ZonedDateTimeSerializerRef serializer = ZonedDateTimeSerializerRef.INSTANCE;
        es.encodeSerializableElement(descriptor2, 3, serializer, event.subtitle);
        es.encodeSerializableElement(descriptor2, 4, serializer, event.endTime);
        es.e();
    }
}
