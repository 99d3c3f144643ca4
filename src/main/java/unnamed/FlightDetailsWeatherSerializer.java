/*
 * kotlinx.serialization serializer for a four-element object whose elements are all nullable: two
 * strings, a temperature object and a boolean. Decoding takes elements in whatever order the
 * decoder reports them, records each one seen in a bitmask, and builds a PreferenceDto from the
 * mask and the values. Encoding writes the DTO's four fields in the same index order. The static
 * descriptor is shared by both directions and fixes the index of every element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsWeatherSerializer implements ClassSerializer {
    public static final FlightDetailsWeatherSerializer INSTANCE = new FlightDetailsWeatherSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Elements are registered in index order 0 to 3, and every index used in childSerializers,
        // deserialize and serialize relies on this order.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.network.common_response.flight.FlightDetailsWeatherResponseObj", INSTANCE, 4);
        generatedDescriptor.addElement("state", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("temperature", false);
        generatedDescriptor.addElement("isNight", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions match the element indices, and every entry is wrapped as nullable, so
        // null is a valid value for each element.
        return new ElementSerializer[]{SerializerBuiltins.nullable(stringSerializer), SerializerBuiltins.nullable(stringSerializer), SerializerBuiltins.nullable(TemperatureResponseSerializer.instance), SerializerBuiltins.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FlightDetailsWeatherSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int mask = 0;
        String s = null;
        String s1 = null;
        TileSourceConfig tileSourceConfig = null;
        Boolean isNight = null;
        while(z) {
            // decodeIndex returns the index of the next element present in the input, or -1 once
            // the structure has no more elements.
            int index = compositeDecoder.decodeIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    // The value decoded so far is passed back in, so a key that appears again is
                    // handed its previous value.
                    s = (String)compositeDecoder.decodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, s);
                    // Each element sets bit 1 << index; for example, input with only state and
                    // isNight gives mask 1 | 8 = 9.
                    mask |= 1;
                    break;
                }
                case 1: {
                    s1 = (String)compositeDecoder.decodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, s1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    tileSourceConfig = (TileSourceConfig)compositeDecoder.decodeNullableElement(serialDescriptor, 2, TemperatureResponseSerializer.instance, tileSourceConfig);
                    mask |= 4;
                    break;
                }
                case 3: {
                    isNight = (Boolean)compositeDecoder.decodeNullableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isNight);
                    mask |= 8;
                    break;
                }
                default: {
                    // An index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }

        // This line is reached only when the loop ends at -1; an exception thrown inside the loop
        // skips it.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the DTO along with the four values, and any element never seen stays
        // null.
        return new PreferenceDto(mask, s, s1, tileSourceConfig, isNight);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlightDetailsWeatherSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PreferenceDto obj = (PreferenceDto)value;
        SerialDescriptor serialDescriptor = FlightDetailsWeatherSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The DTO fields map by position: url to state, title to description, style to temperature
        // and enabled to isNight. Null values are written as nulls rather than skipped.
        compositeEncoder.encodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, obj.url);
        compositeEncoder.encodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, obj.title);
        compositeEncoder.encodeNullableElement(serialDescriptor, 2, TemperatureResponseSerializer.instance, obj.style);
        compositeEncoder.encodeNullableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, obj.enabled);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
