/*
 * Converts SearchHistoryPart to and from a structured form with five nullable elements in a fixed
 * order: code, cityName, countryFlag, name, id. deserialize reads element indices until the
 * decoder reports the end, records which elements it saw in a bitmask, then passes the mask and
 * values to the SearchHistoryPart constructor. serialize writes all five elements every time,
 * nulls included. The singleton and its descriptor are built once, in the static block.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

/**
 * Generated serializer of {@link SearchHistoryPart}.
 *
 */
public final class SearchHistoryPartSerializer implements GeneratedSerializer {

    public static final SearchHistoryPartSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDesc);
        // Bit values: code 1, cityName 2, countryFlag 4, name 8, id 0x10. For example, input
        // holding only code and id gives 0x11; elements never seen stay null.
        int bitMask = 0;
        Long id = null;
        String code = null;
        String cityName = null;
        String countryFlag = null;
        String name = null;
        // Loop flag, cleared only when the decoder returns -1, meaning no elements remain.
        byte index = 1;

        while(index != 0) {
            int elementIndex = d.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    // The current value is passed back as the previous value, which the decoder
                    // may use if the same element appears twice.
                    code = (String)d.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, code);
                    bitMask |= 1;
                    break;
                case 1:
                    cityName = (String)d.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, cityName);
                    bitMask |= 2;
                    break;
                case 2:
                    countryFlag = (String)d.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, countryFlag);
                    bitMask |= 4;
                    break;
                case 3:
                    name = (String)d.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, name);
                    bitMask |= 8;
                    break;
                case 4:
                    id = (Long)d.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, id);
                    bitMask |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException, and
                    // endStructure is then not called.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        d.endStructure(serialDesc);
        return new SearchHistoryPart(bitMask, id, code, cityName, countryFlag, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchHistoryPart obj = (SearchHistoryPart)value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element indices must match the descriptor order and the switch in deserialize; changing
        // one without the others would put values in the wrong fields.
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, obj.code);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, obj.cityName);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, obj.countryFlag);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, obj.name);
        output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, obj.id);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Same order as the descriptor: four nullable strings, then a nullable long.
        return new KSerializer[] {BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    static {
        // INSTANCE is assigned before the descriptor is built, and the descriptor is given this
        // instance as its serializer.
        SearchHistoryPartSerializer instance = new SearchHistoryPartSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightsSearchHistoryPartResponseObj", instance, 5);
        // Passing false marks each element as required, not optional.
        serialDesc.addElement("code", false);
        serialDesc.addElement("cityName", false);
        serialDesc.addElement("countryFlag", false);
        serialDesc.addElement("name", false);
        serialDesc.addElement("id", false);
        // The descriptor is assigned last, after all five elements are added.
        descriptor = serialDesc;
    }
}
