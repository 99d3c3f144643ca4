/*
 * Serializes and deserializes an object with three nullable string elements, manufacturer, model
 * and image, into FlightStats.Aircrafts.AircraftInfo. Decoding reads elements in whatever order
 * the decoder yields them and keeps a bitmask of the indices seen, which it hands to the
 * constructor. Encoding writes all three elements in index order, null values included.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftTopSerializer implements ClassSerializer {
    public static final AircraftTopSerializer INSTANCE = new AircraftTopSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Passing false to addElement marks each of the three elements as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.AircraftsObj.TopObj", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("manufacturer", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element uses a nullable wrapper over the string serializer, which matches the
        // nullable reads and writes below.
        return new Serializer[]{BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (z) {
            // An index of -1 means the structure has no more elements and ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed back as the previous value, so a repeated
                // element replaces it.
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                // Element indices 0, 1 and 2 set bits 1, 2 and 4. All three present gives a mask
                // of 7, and only model present gives 2.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new FlightStats.Aircrafts.AircraftInfo(i, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FlightStats.Aircrafts.AircraftInfo value = (FlightStats.Aircrafts.AircraftInfo) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The name field is written as element 0 (manufacturer), code as 1 (model) and city as 2
        // (image).
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value.name);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.code);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.city);
        beginStructure.endStructure(descriptor2);
    }
}
