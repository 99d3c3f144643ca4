/*
 * Converts TransportVehicleDto values to and from a nine-element structure for
 * kotlinx.serialization. deserialize reads elements in whatever order the decoder reports them and
 * records which indices arrived in a bit mask. It then passes that mask with the values to the DTO
 * constructor. serialize writes all nine elements in index order. Indices 0 to 8 tie together the
 * descriptor built in the static block, both methods and childSerializers, so moving one element
 * means changing all four places. The nullable serializer at index 6 comes from the same lazy
 * TransportVehicleDto.childSerializers array in every method.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportPublicTransportSerializer implements GeneratedSerializer {

    /**
     * Single shared serializer, created first in the static block because the descriptor
     * constructor needs it.
     */
    public static final AirportPublicTransportSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Every element read goes through this composite decoder, between beginStructure and
        // endStructure.
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = TransportVehicleDto.childSerializers;
        boolean loop = true;
        // Bit i is set when element i is read, so reading only elements 0, 1 and 8 gives 1 + 2 +
        // 256 = 259.
        int index = 0;
        String title = null;
        String walkTime = null;
        long id = 0;
        String transitType = null;
        String code = null;
        String num = null;
        List tags = null;
        TextOrSpanProvider provider = null;
        OptionalIntPair price = null;
        while (loop) {
            int field = composite.decodeElementIndex(desc);
            switch (field) {
                // A -1 from decodeElementIndex ends the loop. An element the input repeats is read
                // again and overwrites the earlier value, while its mask bit stays set.
                case -1: loop = false; break;
                // Id and title use the non-nullable long and string readers; the other seven
                // elements may decode to null.
                case 0: id = composite.decodeLongElement(desc, 0); index |= 1; break;
                case 1: title = composite.decodeStringElement(desc, 1); index |= 2; break;
                // The current local is passed as the previous value, so a repeated element is
                // decoded with the earlier one available.
                case 2: walkTime = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, walkTime); index |= 4; break;
                case 3: transitType = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, transitType); index |= 8; break;
                case 4: code = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, code); index |= 16; break;
                case 5: num = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, num); index |= 32; break;
                case 6: tags = (List) composite.decodeNullableSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), tags); index |= 64; break;
                case 7: {
                    TextOrSpanProvider textHolder = (TextOrSpanProvider) composite.decodeNullableSerializableElement(desc, 7, JourneyTimeSerializer.INSTANCE, provider);
                    index |= 128;
                    provider = textHolder; break;
                }
                case 8: {
                    OptionalIntPair intPair = (OptionalIntPair) composite.decodeNullableSerializableElement(desc, 8, AirportTransportPriceSerializer.INSTANCE, price);
                    index |= 256;
                    price = intPair; break;
                }
                // Any index outside 0 to 8 aborts decoding with UnknownFieldException, before
                // endStructure is reached.
                default: throw new UnknownFieldException(field);
            }
        }
        composite.endStructure(desc);
        // Elements never seen keep their initial null or 0 and have a clear bit in the mask, so
        // the constructor can see which ones were absent.
        return new TransportVehicleDto(index, id, title, walkTime, transitType, code, num, tags, provider, price);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TransportVehicleDto dto = (TransportVehicleDto) obj;
        SerialDescriptor desc = descriptor;
        // Every element is written unconditionally, nulls included, in the index order the
        // descriptor declares.
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = TransportVehicleDto.childSerializers;
        composite.encodeLongElement(desc, 0, dto.id);
        composite.encodeStringElement(desc, 1, dto.title);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 2, stringSerializer, dto.walkTime);
        composite.encodeNullableSerializableElement(desc, 3, stringSerializer, dto.transitType);
        composite.encodeNullableSerializableElement(desc, 4, stringSerializer, dto.code);
        composite.encodeNullableSerializableElement(desc, 5, stringSerializer, dto.num);
        // Indices 6 to 8 take the DTO's departureTime, transitLink and associatedAds through the
        // same serializers that deserialize uses at those indices.
        composite.encodeNullableSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), dto.departureTime);
        composite.encodeNullableSerializableElement(desc, 7, JourneyTimeSerializer.INSTANCE, dto.transitLink);
        composite.encodeNullableSerializableElement(desc, 8, AirportTransportPriceSerializer.INSTANCE, dto.associatedAds);
        composite.e();
    }

    static {
        INSTANCE = new AirportPublicTransportSerializer();
        // Nine slots are reserved here and exactly nine addElement calls follow; their order fixes
        // each element's index.
        PluginGeneratedSerialDescriptor pgd = new PluginGeneratedSerialDescriptor("ru.obletro.i_airports.api.response.AirportPublicTransportResponseObj", INSTANCE, 9);
        // The false argument marks each element as required rather than optional.
        pgd.addElement("", false);
        pgd.addElement("url", false);
        pgd.addElement("type", false);
        pgd.addElement("title", false);
        pgd.addElement("squareImage", false);
        pgd.addElement("description", false);
        pgd.addElement("tags", false);
        pgd.addElement("journeyTime", false);
        pgd.addElement("price", false);
        descriptor = pgd;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = TransportVehicleDto.childSerializers;
        StringSerializer ss = StringSerializer.INSTANCE;
        JourneyTimeSerializer journeySerializer = JourneyTimeSerializer.INSTANCE;
        AirportTransportPriceSerializer priceSerializer = AirportTransportPriceSerializer.INSTANCE;
        // Wrappers for indices 7 and 8 are built first, but the array below still places each one
        // at its own index: long, string, then seven nullable serializers for indices 2 to 8.
        KSerializer nullableJourney = BuiltinSerializersKt.getNullable(journeySerializer);
        KSerializer nullableAssoc = BuiltinSerializersKt.getNullable(priceSerializer);
        KSerializer nullableWalk = BuiltinSerializersKt.getNullable(ss);
        KSerializer nullableTransit = BuiltinSerializersKt.getNullable(ss);
        KSerializer nullableNum = BuiltinSerializersKt.getNullable(ss);
        KSerializer nullableCode = BuiltinSerializersKt.getNullable(ss);
        KSerializer nullableTags = BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue());
        return new KSerializer[]{
            LongSerializer.INSTANCE,
            ss,
            nullableWalk,
            nullableTransit,
            nullableCode,
            nullableNum,
            nullableTags,
            nullableJourney,
            nullableAssoc
        };
    }
}
