/*
 * Serializes and deserializes a destinations statistics record as a fixed eight-element structure
 * with kotlinx.serialization. The descriptor built once in the static block fixes the element
 * names and the indices 0 to 7. childSerializers, deserialize and serialize all follow that same
 * order: three ints, a float, then four list elements whose serializers come lazily from the
 * record's childSerializers array. deserialize tracks which elements it read in a bitmask and
 * passes that mask to the record's constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsDestinationsSerializer implements ClassSerializer {
    public static final UserStatsDestinationsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor, because the descriptor constructor takes
        // the serializer.
        UserStatsDestinationsSerializer serializer = new UserStatsDestinationsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsRecapInfo.Stats.Destinations", serializer, 8);
        // The false flag marks every element as not optional. The names and their order here
        // define the element indices used below.
        generatedDescriptor.addElement("airportsCount", false);
        generatedDescriptor.addElement("countriesCount", false);
        generatedDescriptor.addElement("newCountries", false);
        generatedDescriptor.addElement("worldPercentage", false);
        generatedDescriptor.addElement("countryFlags", false);
        generatedDescriptor.addElement("flights", false);
        generatedDescriptor.addElement("airportCodes", false);
        generatedDescriptor.addElement("mapPoints", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazySerializers = UserStatsRecapInfo.Stats.Destinations.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each array position must match its element index. The lists at 4 to 7 use the lazily
        // created serializers, and the numbers use the shared primitive serializers.
        return new Serializer[]{intSerializer, intSerializer, intSerializer, FloatSerializer.INSTANCE, ((Serializer)lazySerializers[4].getValue()), ((Serializer)lazySerializers[5].getValue()), ((Serializer)lazySerializers[6].getValue()), ((Serializer)lazySerializers[7].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean next;
        SerialDescriptor serialDescriptor = UserStatsDestinationsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = UserStatsRecapInfo.Stats.Destinations.childSerializers;
        // These defaults remain for any element absent from the input: null for the lists and zero
        // for the numbers.
        List countryFlags = null;
        float worldPercentage = 0.0f;
        List flights = null;
        List airportCodes = null;
        List mapPoints = null;
        int airportsCount = 0;
        int countriesCount = 0;
        int newCountries = 0;
        // Bit i is set once element i has been read.
        int mask = 0;
        // The loop runs until decodeElementIndex returns -1, which ends the structure. The switch
        // accepts elements in any order.
        for(boolean reading = true; reading; reading = next) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    next = false;
                    break;
                }
                case 0: {
                    next = true;
                    airportsCount = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    next = true;
                    countriesCount = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    next = true;
                    newCountries = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    next = true;
                    worldPercentage = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    next = true;
                    // The value decoded so far is passed as the old value, so a repeated element
                    // is decoded with the earlier result available.
                    countryFlags = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ((Serializer)lazySerializers[4].getValue()), countryFlags);
                    mask |= 16;
                    break;
                }
                case 5: {
                    next = true;
                    flights = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, ((Serializer)lazySerializers[5].getValue()), flights);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    next = true;
                    airportCodes = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, ((Serializer)lazySerializers[6].getValue()), airportCodes);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    next = true;
                    mapPoints = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, ((Serializer)lazySerializers[7].getValue()), mapPoints);
                    mask |= 0x80;
                    break;
                }
                default: {
                    // An index outside 0 to 7 stops decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs after the loop and before the result is built, closing the structure
        // opened by beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were read. For input holding only
        // airportsCount and worldPercentage, the mask is 1 | 8 = 9.
        return new UserStatsRecapInfo.Stats.Destinations(mask, airportsCount, countriesCount, newCountries, worldPercentage, countryFlags, flights, airportCodes, mapPoints);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserStatsDestinationsSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast fails with a ClassCastException for any other value type.
        UserStatsRecapInfo.Stats.Destinations destinations = (UserStatsRecapInfo.Stats.Destinations)value;
        SerialDescriptor serialDescriptor = UserStatsDestinationsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = UserStatsRecapInfo.Stats.Destinations.childSerializers;
        // All eight elements are always written in index order, none skipped.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, destinations.airportsCount);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, destinations.countriesCount);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, destinations.newCountries);
        compositeEncoder.encodeFloatElement(serialDescriptor, 3, destinations.worldPercentage);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ((Serializer)lazySerializers[4].getValue()), destinations.countryFlags);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, ((Serializer)lazySerializers[5].getValue()), destinations.flights);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, ((Serializer)lazySerializers[6].getValue()), destinations.airportCodes);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, ((Serializer)lazySerializers[7].getValue()), destinations.mapPoints);
        // Closes the structure opened by beginStructure above.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
