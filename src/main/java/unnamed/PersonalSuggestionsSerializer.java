/*
 * Encodes and decodes a personal suggestions response with four nullable elements: searchHistory,
 * frequentAirline, frequentRoute and returnFlight, at indices 0 to 3. The list serializer for
 * index 0 comes from PersonalSuggestionsResponse.lazySerializers. Both route fields share
 * FrequentRouteResponseObjSerializer. deserialize gathers the elements in decoder order, tracks
 * presence bits and passes them with the values to the response constructor. serialize writes all
 * four elements, nulls included.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PersonalSuggestionsSerializer implements GeneratedSerializer {

    public static final PersonalSuggestionsSerializer instance = new PersonalSuggestionsSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {


        // Each child serializer is wrapped as nullable to match the nullable element reads and
        // writes below.
        Serializer frequentRouteSerializer = FrequentRouteResponseObjSerializer.INSTANCE;

        return new Serializer[]{BaseHandle.nullable((Serializer) PersonalSuggestionsResponse.lazySerializers[0].getValue()), BaseHandle.nullable(FrequentAirlineSerializer.INSTANCE), BaseHandle.nullable(frequentRouteSerializer), BaseHandle.nullable(frequentRouteSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor2 = PersonalSuggestionsSerializer.descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);

        // The array is fetched once, and its first entry supplies the list serializer on each
        // index-0 read.
        LazyValue[] valuesArray = PersonalSuggestionsResponse.lazySerializers;

        List list = null;

        FrequentAirline frequentAirline = null;

        // The names are reversed relative to the indices: referencePairSource2 holds index 2
        // (frequentRoute), and referencePairSource1 holds index 3 (returnFlight).
        ReferencePairSource referencePairSource1 = null;
        ReferencePairSource referencePairSource2 = null;

        boolean complete = true;
        int readIndex = 0;
        int readFlags = 0;

        while (complete) {

            readIndex = compositeDecoder.decodeElementIndex(descriptor2);

            switch (readIndex) {
                case -1:
                    complete = false;
                    break;
                case 0:
                    // The value decoded so far, null at first, is passed in as the previous value
                    // for this element.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, (Serializer) valuesArray[0].getValue(), list);
                    // Presence bit. For example, a payload with only searchHistory and
                    // returnFlight yields 0x1 | 0x8 = 0x9.
                    readFlags |= 0x1;
                    break;
                case 1:
                    frequentAirline = (FrequentAirline) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, FrequentAirlineSerializer.INSTANCE, frequentAirline);
                    readFlags |= 0x2;
                    break;
                case 2:
                    referencePairSource2 = (ReferencePairSource) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, FrequentRouteResponseObjSerializer.INSTANCE, referencePairSource2);
                    readFlags |= 0x4;
                    break;
                case 3:
                    referencePairSource1 = (ReferencePairSource) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, FrequentRouteResponseObjSerializer.INSTANCE, referencePairSource1);
                    readFlags |= 0x8;
                    break;
                default:
                    // Any index outside 0..3 aborts decoding.
                    throw new UnknownFieldException(readIndex);
            }
        }
        compositeDecoder.endStructure(descriptor2);

        // The arguments follow element index order, with the route at index 2 before the return
        // flight at index 3.
        return new PersonalSuggestionsResponse(readFlags, list, frequentAirline, referencePairSource2, referencePairSource1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        return PersonalSuggestionsSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {

        PersonalSuggestionsResponse o = (PersonalSuggestionsResponse) value;

        SerialDescriptor descriptor2 = PersonalSuggestionsSerializer.descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);

        // Every element is written even when its value is null, because the nullable element
        // encoder accepts null.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, (Serializer) PersonalSuggestionsResponse.lazySerializers[0].getValue(), o.searchHistory);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, FrequentAirlineSerializer.INSTANCE, o.frequentAirline);

        Serializer frequentRouteSerializer = FrequentRouteResponseObjSerializer.INSTANCE;

        compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, frequentRouteSerializer, o.frequentRoute);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, frequentRouteSerializer, o.returnFlight);

        compositeEncoder.endStructure(descriptor2);
    }

    static {

        // The instance field is declared above, so it is already set when it is passed here as the
        // descriptor's serializer. The descriptor declares 4 elements.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetPersonalSuggestionsResponseObj", instance, 4);

        // None of the four elements is marked optional.
        descriptor2.addElement("searchHistory", false);
        descriptor2.addElement("frequentAirline", false);
        descriptor2.addElement("frequentRoute", false);
        descriptor2.addElement("returnFlight", false);

        descriptor = descriptor2;
    }
}
