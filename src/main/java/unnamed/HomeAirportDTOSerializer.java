/*
 * Encodes and decodes a four-field home airport record as id, code, lat and lon, at element
 * indices 0 to 3 of a descriptor built once in the static block. deserialize reads elements in
 * whatever order the decoder reports them. It records each index it sees as a bit in readFlags and
 * passes that bitmask, with the values, to the HomeAirportDTO constructor. serialize writes all
 * four elements in index order. The descriptor, childSerializers and both methods must agree on
 * this index layout.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class HomeAirportDTOSerializer implements GeneratedSerializer {

    public static final HomeAirportDTOSerializer instance = new HomeAirportDTOSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {

        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;

        // The order matches the element indices, so the double serializer fills both slot 2 (lat)
        // and slot 3 (lon).
        return new Serializer[]{longSerializer, stringSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor2 = HomeAirportDTOSerializer.descriptor;

        CompositeDecoder output = decoder.beginStructure(descriptor2);

        long longData = 0;
        String stringData = null;

        double doubleData1 = 0.0d;
        double doubleData2 = 0.0d;

        // The loop runs until decodeElementIndex returns -1, which means no elements remain.
        boolean complete = true;
        int readIndex = 0;
        // Bit i is set when element i is read. For example, reading only id and lat gives 0x1 |
        // 0x4 = 0x5, and the constructor receives that value.
        int readFlags = 0;

        while (complete) {

            readIndex = output.decodeElementIndex(descriptor2);

            switch (readIndex) {
                case -1:

                    complete = false;
                    break;
                case 0:

                    longData = output.decodeLongElement(descriptor2, 0);

                    readFlags |= 0x1;
                    break;
                case 1:

                    stringData = output.decodeStringElement(descriptor2, 1);

                    readFlags |= 0x2;
                    break;
                case 2:

                    doubleData1 = output.decodeDoubleElement(descriptor2, 2);

                    readFlags |= 0x4;
                    break;
                case 3:

                    doubleData2 = output.decodeDoubleElement(descriptor2, 3);

                    readFlags |= 0x8;
                    break;
                default:

                    // Any index outside 0..3 aborts decoding.
                    throw new UnknownFieldException(readIndex);
            }
        }
        output.endStructure(descriptor2);

        return new HomeAirportDTO(readFlags, longData, stringData, doubleData1, doubleData2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        return HomeAirportDTOSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {

        HomeAirportDTO o = (HomeAirportDTO) value;

        SerialDescriptor descriptor2 = HomeAirportDTOSerializer.descriptor;

        CompositeEncoder output = encoder.beginStructure(descriptor2);

        output.encodeLongElement(descriptor2, 0, o.id);
        output.encodeStringElement(descriptor2, 1, o.code);
        output.encodeDoubleElement(descriptor2, 2, o.lat);
        output.encodeDoubleElement(descriptor2, 3, o.lon);

        output.endStructure(descriptor2);
    }


    static {

        // The instance field is declared above this block, so it is already set when it is passed
        // here as the descriptor's serializer. The descriptor declares 4 elements.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.obletro.database.tables.db.tables.user.UserDTO.HomeAirportDTO", instance, 4);

        // The false argument marks each element as not optional.
        descriptor2.addElement("id", false);
        descriptor2.addElement("code", false);
        descriptor2.addElement("lat", false);
        descriptor2.addElement("lon", false);

        descriptor = descriptor2;
    }
}
