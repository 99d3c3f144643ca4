/*
 * Reads and writes a four-field record (id, client, connectedAt, lastUsedAt) with
 * kotlinx.serialization and produces SearchResultResponse.ScheduleEvent objects. The static block
 * builds the single shared descriptor once. childSerializers, deserialize and serialize all
 * address fields by that descriptor's indices 0 to 3, so the four must stay in the same order
 * everywhere. deserialize records which fields it saw in a bitmask that it hands to the
 * constructor. serialize leaves out null time fields unless the format asks for defaults.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ConnectionResponseSerializer implements GeneratedSerializer {
    public static final ConnectionResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ConnectionResponseSerializer connectionResponseSerializer = new ConnectionResponseSerializer();
        INSTANCE = connectionResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_connections.api.response.GetConnectionsResponseObj.ConnectionResponseObj", connectionResponseSerializer, 4);
        // The second argument marks whether an element is optional: id and client must be present,
        // while the two timestamps may be absent.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("client", false);
        pluginGeneratedSerialDescriptor.addElement("connectedAt", true);
        pluginGeneratedSerialDescriptor.addElement("lastUsedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches descriptor index. Both timestamps are wrapped as nullable so that
        // a null value is accepted.
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        KSerializer[] kSerializerArr = new KSerializer[4];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = ClientResponseSerializer.INSTANCE;
        kSerializerArr[2] = BuiltinSerializersKt.getNullable(zonedDateTimeSerializer);
        kSerializerArr[3] = BuiltinSerializersKt.getNullable(zonedDateTimeSerializer);
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i is the presence bitmask: 1 for id, 2 for client, 4 for connectedAt and 8 for
        // lastUsedAt. For example, input with only id and lastUsedAt ends as 1 | 8 = 9.
        int i = 0;
        String str = null;
        SearchResultResponse.NameInfo nameInfo = null;
        ZonedDateTime zonedDateTime = null;
        ZonedDateTime zonedDateTime2 = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means there are no more elements. Fields may arrive in any order, and
            // any index outside 0 to 3 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The value decoded so far is passed back as the old value, so a repeated element
                // is decoded with the earlier result available.
                nameInfo = (SearchResultResponse.NameInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, ClientResponseSerializer.INSTANCE, nameInfo);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                zonedDateTime = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                zonedDateTime2 = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, zonedDateTime2);
                i |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed only after the loop has consumed every element, and before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        return new SearchResultResponse.ScheduleEvent(i, str, nameInfo, zonedDateTime, zonedDateTime2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchResultResponse.ScheduleEvent scheduleEvent = (SearchResultResponse.ScheduleEvent) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = scheduleEvent.title;
        ZonedDateTime zonedDateTime2 = scheduleEvent.endTime;
        ZonedDateTime zonedDateTime = scheduleEvent.startTime;
        // The title is written as element 0 and the info as element 1; both are always written.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, ClientResponseSerializer.INSTANCE, scheduleEvent.info);
        // startTime goes out as connectedAt only when it is non-null or defaults are requested. A
        // skipped null leaves the element absent, so reading it back leaves bit 4 unset.
        if (beginStructure.shouldEncodeDefaults() || zonedDateTime != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
        }
        // endTime follows the same rule as lastUsedAt, which is element 3 and bit 8 on decode.
        if (beginStructure.shouldEncodeDefaults() || zonedDateTime2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, zonedDateTime2);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
