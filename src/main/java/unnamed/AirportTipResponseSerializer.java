/*
 * Converts CommonAirportTipResponseObj to and from a kotlinx.serialization format, addressing each
 * field by a fixed element index from 0 to 13. The static block builds one descriptor listing the
 * 14 element names in that order. childSerializers, deserialize and serialize all rely on the same
 * order, so adding or moving a field means changing all four places together. deserialize collects
 * values in any order the decoder reports them, records which ones it saw in a bit mask, and
 * passes both to the constructor. serialize writes all 14 elements in index order.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTipResponseSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block before the descriptor so the descriptor can be
     * given this same serializer object.
     */
    public static final AirportTipResponseSerializer INSTANCE;

    /**
     * Built once in the static block; the element count 14 passed to its constructor must equal
     * the number of k calls that follow.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportTipResponseSerializer serializer = new AirportTipResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "ru.obletro.network.common_response.airport.CommonAirportTipResponseObj",
                        serializer, 14);

        // Element names are registered in index order, and each position here is the index used in
        // the switch below; for example "createdAt" is sixth from zero, so it is index 6.
        serialDescriptor.k("id", false);
        serialDescriptor.k("text", false);
        serialDescriptor.k("rating", false);
        serialDescriptor.k("category", false);
        serialDescriptor.k("status", false);
        serialDescriptor.k("myRating", false);
        serialDescriptor.k("createdAt", false);
        serialDescriptor.k("photos", false);
        serialDescriptor.k("thumbnails", false);
        serialDescriptor.k("airport", false);
        serialDescriptor.k("author", false);
        serialDescriptor.k("isMy", false);
        serialDescriptor.k("aiGenerated", false);
        serialDescriptor.k("source", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Slots 7 and 8 hold lazily created list serializers for photos and thumbnails; getValue
        // resolves them on demand.
        LazyValue[] childSerializers = CommonAirportTipResponseObj.childSerializers;
        // Every child serializer is wrapped as nullable, matching the nullable locals in
        // deserialize, which all start as null.
        Serializer idSerializer = BaseHandle.nullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Serializer textSerializer = BaseHandle.nullable(stringSerializer);
        Serializer ratingSerializer = BaseHandle.nullable(AirportTipRatingResponseSerializer.INSTANCE);
        Serializer categorySerializer = BaseHandle.nullable(stringSerializer);
        Serializer statusSerializer = BaseHandle.nullable(stringSerializer);
        Serializer myRatingSerializer = BaseHandle.nullable(stringSerializer);
        Serializer createdAtSerializer = BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE);
        Serializer photosSerializer = BaseHandle.nullable((Serializer) childSerializers[7].getValue());
        Serializer thumbnailsSerializer = BaseHandle.nullable((Serializer) childSerializers[8].getValue());
        Serializer airportSerializer = BaseHandle.nullable(FlightStatusSerializer.INSTANCE);
        Serializer authorSerializer = BaseHandle.nullable(TipAuthorSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        Serializer isMySerializer = BaseHandle.nullable(booleanSerializer);
        Serializer aiGeneratedSerializer = BaseHandle.nullable(booleanSerializer);
        Serializer sourceSerializer = BaseHandle.nullable(stringSerializer);

        // The array order must match the descriptor's element order, since position n describes
        // element n.
        return new Serializer[] {
                idSerializer,
                textSerializer,
                ratingSerializer,
                categorySerializer,
                statusSerializer,
                myRatingSerializer,
                createdAtSerializer,
                photosSerializer,
                thumbnailsSerializer,
                airportSerializer,
                authorSerializer,
                isMySerializer,
                aiGeneratedSerializer,
                sourceSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = descriptor;
        // b opens composite decoding for this descriptor; the matching o call when the loop ends
        // must use the same descriptor.
        CompositeDecoder c = decoder.b(sd);

        LazyValue[] childSerializers = CommonAirportTipResponseObj.childSerializers;
        // Bit mask of the elements that were read
        int index = 0;

        Long id = null;
        String text = null;
        ReviewCounts rating = null;
        String category = null;
        String status = null;
        String myRating = null;
        ZonedDateTime createdAt = null;
        List photos = null;
        List thumbnails = null;
        FlightStatusInfo airport = null;
        TipAuthor author = null;
        Boolean isMy = null;
        Boolean aiGenerated = null;
        String source = null;

        // The decoder reports element indices one at a time and in any order; each call to w
        // receives the field's current value as its previous value.
        while (true) {
            int element = c.h(sd);

            switch (element) {
                case -1:
                    // Index -1 means no elements are left; decoding is closed before the object is
                    // built, and fields never read stay null.
                    c.o(sd);
                    return new CommonAirportTipResponseObj(index, id, text, rating, category, status, myRating, createdAt, photos, thumbnails, airport, author, isMy, aiGenerated, source);

                case 0: id = (Long) c.w(sd, 0, LongSerializer.INSTANCE, id); index |= 1; break;
                case 1: text = (String) c.w(sd, 1, StringSerializer.INSTANCE, text); index |= 2; break;
                case 2: rating = (ReviewCounts) c.w(sd, 2, AirportTipRatingResponseSerializer.INSTANCE, rating); index |= 4; break;
                case 3: category = (String) c.w(sd, 3, StringSerializer.INSTANCE, category); index |= 8; break;
                case 4: status = (String) c.w(sd, 4, StringSerializer.INSTANCE, status); index |= 16; break;
                case 5: myRating = (String) c.w(sd, 5, StringSerializer.INSTANCE, myRating); index |= 32; break;
                case 6: createdAt = (ZonedDateTime) c.w(sd, 6, ZonedDateTimeSerializer.INSTANCE, createdAt); index |= 64; break;
                case 7: photos = (List) c.w(sd, 7, (Serializer) childSerializers[7].getValue(), photos); index |= 128; break;
                case 8: thumbnails = (List) c.w(sd, 8, (Serializer) childSerializers[8].getValue(), thumbnails); index |= 256; break;
                case 9: airport = (FlightStatusInfo) c.w(sd, 9, FlightStatusSerializer.INSTANCE, airport); index |= 512; break;
                case 10: author = (TipAuthor) c.w(sd, 10, TipAuthorSerializer.INSTANCE, author); index |= 1024; break;
                case 11: isMy = (Boolean) c.w(sd, 11, BooleanSerializer.INSTANCE, isMy); index |= 2048; break;
                case 12: aiGenerated = (Boolean) c.w(sd, 12, BooleanSerializer.INSTANCE, aiGenerated); index |= 4096; break;
                case 13: source = (String) c.w(sd, 13, StringSerializer.INSTANCE, source); index |= 8192; break;
                // Any index outside 0 to 13 is rejected rather than skipped.
                default: throw new UnknownFieldException(element);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a CommonAirportTipResponseObj fails here with a ClassCastException.
        Object target = (CommonAirportTipResponseObj) value;
        SerialDescriptor sd = descriptor;

        CompositeEncoder output = encoder.b(sd);
        LazyValue[] childSerializers = CommonAirportTipResponseObj.childSerializers;

        // All 14 elements are written in index order, including null fields, through the same
        // serializers used for reading.
        output.z(sd, 0, LongSerializer.INSTANCE, ((CommonAirportTipResponseObj) target).id);
        // One StringSerializer instance is reused for text, category, status, myRating and source.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.z(sd, 1, stringSerializer, ((CommonAirportTipResponseObj) target).text);
        output.z(sd, 2, AirportTipRatingResponseSerializer.INSTANCE, ((CommonAirportTipResponseObj) target).rating);
        output.z(sd, 3, stringSerializer, ((CommonAirportTipResponseObj) target).category);
        output.z(sd, 4, stringSerializer, ((CommonAirportTipResponseObj) target).status);
        output.z(sd, 5, stringSerializer, ((CommonAirportTipResponseObj) target).myRating);
        output.z(sd, 6, ZonedDateTimeSerializer.INSTANCE, ((CommonAirportTipResponseObj) target).createdAt);
        output.z(sd, 7, (Serializer) childSerializers[7].getValue(), ((CommonAirportTipResponseObj) target).photos);
        output.z(sd, 8, (Serializer) childSerializers[8].getValue(), ((CommonAirportTipResponseObj) target).thumbnails);
        output.z(sd, 9, FlightStatusSerializer.INSTANCE, ((CommonAirportTipResponseObj) target).airport);
        output.z(sd, 10, TipAuthorSerializer.INSTANCE, ((CommonAirportTipResponseObj) target).author);
        output.z(sd, 11, BooleanSerializer.INSTANCE, ((CommonAirportTipResponseObj) target).isMy);
        output.z(sd, 12, BooleanSerializer.INSTANCE, ((CommonAirportTipResponseObj) target).aiGenerated);
        output.z(sd, 13, stringSerializer, ((CommonAirportTipResponseObj) target).source);

        // Ends the composite encoding opened by b at the start of the method.
        output.e();
    }
}
