/*
 * Serializer for a map position made of three nullable doubles, lat, lon and heading, at indexes
 * 0, 1 and 2. deserialize decodes elements in whatever order they arrive until the end marker,
 * records them in a bit mask and builds a MapPositionDto. serialize writes all three values as
 * nullable elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightPositionPointSerializer implements ClassSerializer {
    public static final FlightPositionPointSerializer INSTANCE;
    @NotNull
    private static final SerialTypeDescriptor descriptor;

    static {
        FlightPositionPointSerializer ser = new FlightPositionPointSerializer();
        INSTANCE = ser;
        GeneratedTypeDescriptor desc = new GeneratedTypeDescriptor("ru.obletro.network.common_response.flight.FlightDetailsPositionPointObj", ser, 3);
        desc.addField("lat", false);
        desc.addField("lon", false);
        desc.addField("heading", false);
        descriptor = desc;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Each element serializer is wrapped as nullable to match the nullable decode and encode
        // calls below, and the array order must match the descriptor indexes.
        DoubleValueSerializer serializer = DoubleValueSerializer.INSTANCE;
        return new Serializer[]{BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialTypeDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        Double lat = null;
        boolean loop = true;
        // Bits 1, 2 and 4 mark lat, lon and heading as seen. For example, a payload with lat and
        // heading gives 5, and a value that is explicitly null still sets its bit.
        int field = 0;
        Double lon = null;
        Double heading = null;
        while (loop) {
            int index = composite.decodeElementIndex(desc);
            // -1 marks the end of the structure and stops the loop; any index above 2 throws
            // UnknownFieldException.
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // The current value is passed back, so a repeated index hands the decoder the
                // earlier result.
                lat = (Double) composite.decodeNullableElement(desc, 0, DoubleValueSerializer.INSTANCE, lat);
                field |= 1;
            } else {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    heading = (Double) composite.decodeNullableElement(desc, 2, DoubleValueSerializer.INSTANCE, heading);
                    field |= 4;
                } else {
                    lon = (Double) composite.decodeNullableElement(desc, 1, DoubleValueSerializer.INSTANCE, lon);
                    field |= 2;
                }
            }
        }
        composite.endStructure(desc);
        return new MapPositionDto(field, lat, lon, heading);
    }

    @NotNull
    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        MapPositionDto dto = (MapPositionDto) value;
        SerialTypeDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        DoubleValueSerializer ser = DoubleValueSerializer.INSTANCE;
        // Each coordinate goes through encodeNullableElement, so null values are accepted when
        // writing.
        composite.encodeNullableElement(desc, 0, ser, dto.lat);
        composite.encodeNullableElement(desc, 1, ser, dto.lon);
        composite.encodeNullableElement(desc, 2, ser, dto.heading);
        composite.endStructure(desc);
    }
}
