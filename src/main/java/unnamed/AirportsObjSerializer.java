/*
 * Converts a two-field airports record, a nullable Int "total" and a nullable nested "top" entry,
 * to and from kotlinx.serialization encoders and decoders. The static descriptor fixes "total" at
 * index 0 and "top" at index 1, and every method addresses elements by those indices. The nested
 * value is delegated to TopAirportObjSerializer in both directions. Deserialize reads fields in
 * any order and hands a bitmask of the ones it saw to the AirportsObj constructor, so absent
 * fields stay null.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportsObjSerializer implements GeneratedSerializer {
    public static final AirportsObjSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportsObjSerializer serializer = new AirportsObjSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.AirportsObj", serializer, 2);
        // Neither element is optional, because both are added with false.
        serialDescriptor.addElement("total", false);
        serialDescriptor.addElement("top", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both child serializers are wrapped as nullable, so a null total or top is encoded as an
        // explicit null.
        return new KSerializer[]{BaseHandle.nullable(IntSerializer.INSTANCE), BaseHandle.nullable(TopAirportObjSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor localDescriptor = AirportsObjSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(localDescriptor);

        // Presence mask: bit 0 marks "total" and bit 1 marks "top"; input with only "top" gives
        // 0b10.
        int fields = 0;
        // Loop flag, set to 0 when decodeElementIndex reports -1.
        int i3 = 1;

        Integer value1 = null;
        GetFlightForWidgetStatsObj.AirportsObj.AirportInfo value2 = null;
        while (i3 != 0) {
            int index = decoder2.decodeElementIndex(localDescriptor);

            if (index == -1) {
                i3 = 0;
            } else if (index == 0) {
                value1 = (Integer) decoder2.decodeNullableSerializableElement(localDescriptor, 0, IntSerializer.INSTANCE, value1);
                fields |= 0b1;
            } else if (index == 1) {
                TopAirportObjSerializer localSChild = TopAirportObjSerializer.INSTANCE;
                // The previous value2 is handed back, so a duplicated "top" key decodes with the
                // earlier object as its old value.
                value2 = (GetFlightForWidgetStatsObj.AirportsObj.AirportInfo)
                        decoder2.decodeNullableSerializableElement(localDescriptor, 1, localSChild, value2);
                fields |= 0b10;
            } else {
                // Unknown indices fail the whole decode instead of being ignored.
                throw new UnknownFieldException(index);
            }
        }

        decoder2.endStructure(localDescriptor);
        // Constructor order is mask, total, top.
        return new GetFlightForWidgetStatsObj.AirportsObj(fields, value1, value2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        GetFlightForWidgetStatsObj.AirportsObj value = (GetFlightForWidgetStatsObj.AirportsObj) object;

        SerialDescriptor localDescriptor = descriptor;

        CompositeEncoder encoder2 = encoder.beginStructure(localDescriptor);
        // The count field goes out under "total" (index 0) and the details field under "top"
        // (index 1).
        encoder2.encodeNullableSerializableElement(localDescriptor, 0, IntSerializer.INSTANCE, value.count);
        encoder2.encodeNullableSerializableElement(localDescriptor, 1, TopAirportObjSerializer.INSTANCE, value.details);
        encoder2.e();
    }
}
