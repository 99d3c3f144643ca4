/*
 * Converts a five-element structured record to and from AirportTransferDto through
 * kotlinx.serialization encoders and decoders. The descriptor is built once in the static block
 * and shared by every call. Its element order (id, terminalId, name, terminal, location) fixes the
 * indices that childSerializers, deserialize and serialize all rely on. Deserialize reads elements
 * in whatever order the decoder reports them, records which ones were seen in a bit mask and
 * passes that mask to the DTO constructor. Serialize always writes the five elements in index
 * order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportGatesInfoResponseSerializer implements ClassSerializer {
    public static final AirportGatesInfoResponseSerializer INSTANCE = new AirportGatesInfoResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 must match the addElement calls below, and the second argument of
        // each call marks that element as required rather than optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_airports.api.response.GetAirportGatesInfoResponseObj", AirportGatesInfoResponseSerializer.INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("terminalId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("terminal", false);
        pluginGeneratedSerialDescriptor.addElement("location", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Array positions must line up with descriptor indices: 0 is a plain int, 1 a nullable
        // int, 2 and 3 nullable strings, and 4 a non-null GeoPoint.
        return new Serializer[]{intSerializer, BaseHandle.nullable(intSerializer), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), GeoPointSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is read, so a payload with only id and location yields 1 |
        // 16 = 17.
        int mask = 0;
        boolean isDeserializing = true;
        String terminalName = null;
        int id = 0;
        Integer terminalId = null;
        GeoPoint geoPoint = null;
        String locationName = null;
        while (isDeserializing) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (elementIndex == -1) {
                isDeserializing = false;
            } else {
                if (elementIndex == 0) {
                    id = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (elementIndex == 1) {
                    // The current value is passed in as the previous one, so if the key repeats,
                    // the decoder sees what was read before.
                    terminalId = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE,
                            terminalId);
                    mask |= 2;
                } else if (elementIndex == 2) {
                    terminalName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2,
                            StringSerializer.INSTANCE, terminalName);
                    mask |= 4;
                } else if (elementIndex == 3) {
                    locationName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3,
                            StringSerializer.INSTANCE, locationName);
                    mask |= 8;
                } else {
                    // Any index outside 0–4 ends decoding with UnknownFieldException.
                    if (elementIndex != 4) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    geoPoint = (GeoPoint) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4,
                            GeoPointSerializer.INSTANCE, geoPoint);
                    mask |= 16;
                }
            }
        }
        // The structure is closed only after the loop has consumed every element.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Argument order differs from element order: element 2 goes in as terminalName and element
        // 3 as locationName, both ahead of the GeoPoint.
        return new AirportTransferDto(mask, id, terminalId, terminalName, locationName, geoPoint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        AirportTransferDto value = (AirportTransferDto) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.u(0, value.id, descriptor2);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, value.terminal);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element 2 takes the DTO's label and element 3 its subtitle, matching where deserialize
        // places them.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.label);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.subtitle);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 4, GeoPointSerializer.INSTANCE, value.location);
        compositeEncoderBeginStructure.e();
    }
}
