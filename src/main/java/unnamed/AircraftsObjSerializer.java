/*
 * Converts the AircraftsObj response type to and from a structured encoding with two nullable
 * fields, a count under "total" and aircraft details under "top". One shared instance owns a
 * static descriptor that lists both fields in index order. deserialize and serialize walk that
 * same order, so indices 0 and 1 must stay aligned with the addElement calls and with
 * childSerializers.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftsObjSerializer implements ClassSerializer {
    public static final AircraftsObjSerializer INSTANCE;
    @NotNull
    private static final SerialTypeDescriptor descriptor;

    static {
        AircraftsObjSerializer obj = new AircraftsObjSerializer();
        INSTANCE = obj;
        // The instance is created first because the descriptor needs it, and the final argument 2
        // must match the number of addElement calls below.
        GeneratedTypeDescriptor value = new GeneratedTypeDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.AircraftsObj", obj, 2);
        value.addElement("total", false);
        value.addElement("top", false);
        descriptor = value;
    }

    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BaseHandle.nullable(IntValueSerializer.INSTANCE), BaseHandle.nullable(AircraftTopSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialTypeDescriptor serialDescriptor = descriptor;
        PeeledSource beginStructure = decoder.beginStructure(serialDescriptor);
        Object obj = null;
        int i = 0;
        Object obj2 = null;
        boolean flag = true;
        // Elements may arrive in any order, and decodeElementIndex returns -1 once the structure
        // has no more of them.
        while (flag) {
            int i2 = beginStructure.decodeElementIndex(serialDescriptor);
            switch (i2) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // Bit 1 marks "total" as present and bit 2 marks "top". A payload with both
                    // ends with mask 3, and one with only "top" ends with 2. The constructor
                    // receives this mask.
                    i |= 1;
                    obj = beginStructure.decodeNullableElement(serialDescriptor, 0, IntValueSerializer.INSTANCE, obj);
                    break;
                case 1:
                    i |= 2;
                    obj2 = beginStructure.decodeNullableElement(serialDescriptor, 1, AircraftTopSerializer.INSTANCE, obj2);
                    break;
                default:
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(i2);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new GetFlightForWidgetStatsObj.AircraftsObj(i, (Integer) obj, (GetFlightForWidgetStatsObj.AircraftsObj.AircraftInfo) obj2);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        GetFlightForWidgetStatsObj.AircraftsObj self = (GetFlightForWidgetStatsObj.AircraftsObj) value;
        SerialTypeDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are written every time, including when a value is null.
        beginStructure.encodeNullableElement(serialDescriptor, 0, IntValueSerializer.INSTANCE, self.count);
        beginStructure.encodeNullableElement(serialDescriptor, 1, AircraftTopSerializer.INSTANCE, self.details);
        beginStructure.endStructure(serialDescriptor);
    }
}
