/*
 * Converts FlightPositionPointInfo to and from a kotlinx.serialization structure with a required
 * location and a nullable heading. The descriptor declares both elements non-optional, and
 * serialize always writes both, writing heading as null when it is absent. deserialize loops over
 * element indices in the decoder's order, builds a mask of what it saw, and passes the mask with
 * the values to the constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightPositionPointInfoSerializer implements GeneratedSerializer {
    public static final FlightPositionPointInfoSerializer INSTANCE = new FlightPositionPointInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightPositionPointInfo", INSTANCE, 2);
        // false marks the element as required rather than optional.
        generatedDescriptor.addElement("location", false);
        generatedDescriptor.addElement("heading", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here matches element indices 0 and 1.
        return new KSerializer[]{LocationInfoSerializer.INSTANCE,
                BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FlightPositionPointInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean z = true;

        // Bit 1 marks location as read and bit 2 marks heading; a complete input gives 3.
        int i = 0;
        LocationInfo obj2 = null;
        Double d = null;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    d = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, d);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                // Index 0 may arrive after index 1; each branch passes its earlier value in as the
                // previous one.
                obj2 = (LocationInfo) compositeDecoder.decodeSerializableElement(descriptor, 0, LocationInfoSerializer.INSTANCE, obj2);
                i |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FlightPositionPointInfo(i, obj2, d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightPositionPointInfo value = (FlightPositionPointInfo) obj;
        SerialDescriptor descriptor = FlightPositionPointInfoSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, LocationInfoSerializer.INSTANCE, value.location);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, value.heading);
        compositeEncoder.endStructure(descriptor);
    }
}
