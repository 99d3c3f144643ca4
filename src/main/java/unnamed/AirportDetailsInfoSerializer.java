/*
 * Serializes FlightDetailsInfo.AirportDetailsInfo as a structure with two nullable elements: a
 * string image URL and an AirportDelaysInfo delay index. Decoding reads element indices until the
 * decoder signals the end and records each seen index in a bitmask, which goes to the class's
 * constructor. Encoding always writes both elements, including nulls.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportDetailsInfoSerializer implements ClassSerializer {
    public static final AirportDetailsInfoSerializer INSTANCE = new AirportDetailsInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.FlightDetailsInfo.AirportDetailsInfo", INSTANCE, 2);
        // The false flag marks the element as not optional, so it carries no declared default.
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("delayIndex", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the descriptor indices: 0 is the nullable string, 1 is the nullable
        // delays info.
        return new Serializer[]{BaseHandle.getNullable(StringSerializer.INSTANCE), BaseHandle.getNullable(AirportDelaysInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AirportDetailsInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        int i = 1;
        int i2 = 0;
        AirportDelaysInfo airportDelaysInfo = null;
        // Runs until decodeElementIndex returns -1 (decoding done); elements may arrive in any
        // order.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                // The previous value is passed in, so a repeated key decodes against the value
                // already read.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                airportDelaysInfo = (AirportDelaysInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, AirportDelaysInfoSerializer.INSTANCE, airportDelaysInfo);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Bit 1 means imageUrl was seen and bit 2 means delayIndex was seen. Example: input
        // holding only imageUrl gives mask 1.
        return new FlightDetailsInfo.AirportDetailsInfo(i2, str, airportDelaysInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightDetailsInfo.AirportDetailsInfo airportDetailsInfo = (FlightDetailsInfo.AirportDetailsInfo) obj;
        SerialDescriptor serialDescriptor = AirportDetailsInfoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, airportDetailsInfo.imageUrl);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, AirportDelaysInfoSerializer.INSTANCE, airportDetailsInfo.delayIndex);
        beginStructure.endStructure(serialDescriptor);
    }
}
