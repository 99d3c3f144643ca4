/*
 * Serializer for a flight status record with four fields: cityName and status as strings, time as
 * a required ZonedDateTime and realTime as a nullable ZonedDateTime. The static descriptor lists
 * them at indexes 0 to 3, and childSerializers returns the element serializers in that order.
 * deserialize fills one local per index until the end marker, then builds
 * FlightDto.FlightStatusInfo with a mask of the fields it saw. serialize writes the four fields in
 * the same order.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CurrentStateResponseSerializer implements ClassSerializer {
    public static final CurrentStateResponseSerializer INSTANCE;
    @NotNull
    private static final SerialTypeDescriptor descriptor;

    static {
        CurrentStateResponseSerializer ser = new CurrentStateResponseSerializer();
        INSTANCE = ser;
        GeneratedTypeDescriptor desc = new GeneratedTypeDescriptor("ru.obletro.network.common_response.flight.BaseAircraftDetailsResponseObj.CurrentStateResponseObj", ser, 4);
        desc.addField("cityName", false);
        desc.addField("status", false);
        desc.addField("time", false);
        desc.addField("realTime", false);
        descriptor = desc;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Only realTime's serializer is wrapped to accept null; time uses the plain ZonedDateTime
        // serializer. The array order must match descriptor indexes 0 to 3.
        Serializer nullable = BuiltinSerializers.nullable(ZonedDateTimeSerializer.INSTANCE);
        return new Serializer[]{TextSerializer.INSTANCE, TextSerializer.INSTANCE, ZonedDateTimeSerializer.INSTANCE, nullable};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialTypeDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        // Bits 1, 2, 4 and 8 record cityName, status, time and realTime. For example, a payload
        // holding only cityName and time ends with field 5.
        int field = 0;
        String cityName = null;
        String status = null;
        ZonedDateTime time = null;
        ZonedDateTime realTime = null;
        boolean loop = true;
        while (loop) {
            int index = composite.decodeElementIndex(desc);
            // -1 marks the end of the structure and stops the loop; any index above 3 throws
            // UnknownFieldException.
            if (index == -1) {
                loop = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        // The current local is passed as the previous value, so if an index
                        // repeats, the decoder receives the earlier decoded result.
                        realTime = (ZonedDateTime) composite.decodeNullableElement(desc, 3, ZonedDateTimeSerializer.INSTANCE, realTime);
                        field |= 8;
                    } else {
                        time = (ZonedDateTime) composite.decodeElement(desc, 2, ZonedDateTimeSerializer.INSTANCE, time);
                        field |= 4;
                    }
                } else {
                    status = composite.decodeStringElement(desc, 1);
                    field |= 2;
                }
            } else {
                cityName = composite.decodeStringElement(desc, 0);
                field |= 1;
            }
        }
        composite.endStructure(desc);
        return new FlightDto.FlightStatusInfo(field, cityName, status, time, realTime);
    }

    @NotNull
    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightDto.FlightStatusInfo info = (FlightDto.FlightStatusInfo) value;
        SerialTypeDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, info.cityName);
        composite.encodeStringElement(desc, 1, info.status);
        ZonedDateTimeSerializer ser = ZonedDateTimeSerializer.INSTANCE;
        composite.encodeElement(desc, 2, ser, info.time);
        // realTime may be null and is written through encodeNullableElement, while time goes
        // through encodeElement with the same serializer.
        composite.encodeNullableElement(desc, 3, ser, info.realTime);
        composite.endStructure(desc);
    }
}
