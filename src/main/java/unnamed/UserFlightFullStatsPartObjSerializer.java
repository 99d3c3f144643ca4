/*
 * Converts a statistics object to and from nineteen serialized elements, each descriptor name
 * mapped to an index from 0 to 18. serialize writes every element in index order, deserialize
 * reads elements in whatever order the decoder reports them, and childSerializers returns the
 * element serializers in that same order; all three must stay aligned with the descriptor. The
 * list elements at slots 1, 11, 12 and 13 get their serializers lazily from the model's
 * childSerializers array. Decoding builds a 19-bit mask of the elements it read and passes it to
 * the model's constructor along with the decoded values.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightFullStatsPartObjSerializer implements ClassSerializer {
    public static final UserFlightFullStatsPartObjSerializer INSTANCE = new UserFlightFullStatsPartObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // 19 is the element count and must match the addElement calls that follow; adding or
        // reordering a name shifts the indices used below. Each false marks the element as not
        // optional.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserFlightFullStatsPartObj", INSTANCE, 19);
        serialClassDesc.addElement("year", false);
        serialClassDesc.addElement("map", false);
        serialClassDesc.addElement("hours", false);
        serialClassDesc.addElement("days", false);
        serialClassDesc.addElement("months", false);
        serialClassDesc.addElement("years", false);
        serialClassDesc.addElement("totalDistance", false);
        serialClassDesc.addElement("lapsAroundTheGlobe", false);
        serialClassDesc.addElement("toTheMoon", false);
        serialClassDesc.addElement("delay", false);
        serialClassDesc.addElement("flights", false);
        serialClassDesc.addElement("airports", false);
        serialClassDesc.addElement("routes", false);
        serialClassDesc.addElement("airlines", false);
        serialClassDesc.addElement("countries", false);
        serialClassDesc.addElement("aircraft", false);
        serialClassDesc.addElement("calendar", false);
        serialClassDesc.addElement("seatPreferences", false);
        serialClassDesc.addElement("alliance", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppDetails self = (AppDetails) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Only slots 1, 11, 12 and 13 of this lazy array are read; they hold the list serializers.
        LazyValue[] lazyValueArr = AppDetails.childSerializers;
        // Element 0 is a plain int, so it is written with encodeIntElement and has no null case.
        output.encodeIntElement(serialDesc, 0, self.id);
        output.encodeNullableSerializableElement(serialDesc, 1, (Serializer) lazyValueArr[1].getValue(), self.labels);
        output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.totalCount);
        // This one float serializer is reused for elements 3, 4, 5, 7 and 8, which are all
        // nullable.
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 3, floatSerializer, self.meanScore);
        output.encodeNullableSerializableElement(serialDesc, 4, floatSerializer, self.scoreLow);
        output.encodeNullableSerializableElement(serialDesc, 5, floatSerializer, self.scoreHigh);
        // Element 6 uses the non-nullable encoder, as do elements 9, 10, 14 and 15.
        output.encodeSerializableElement(serialDesc, 6, LongSerializerRef.INSTANCE, self.histogram);
        output.encodeNullableSerializableElement(serialDesc, 7, floatSerializer, self.minScore);
        output.encodeNullableSerializableElement(serialDesc, 8, floatSerializer, self.maxScore);
        output.encodeSerializableElement(serialDesc, 9, UserStatsDelayObjSerializer.INSTANCE, self.summary);
        output.encodeSerializableElement(serialDesc, 10, UserStatsFlightsObjSerializer.INSTANCE, self.reviewStats);
        output.encodeNullableSerializableElement(serialDesc, 11, (Serializer) lazyValueArr[11].getValue(), self.topItems);
        output.encodeNullableSerializableElement(serialDesc, 12, (Serializer) lazyValueArr[12].getValue(), self.reviews);
        output.encodeNullableSerializableElement(serialDesc, 13, (Serializer) lazyValueArr[13].getValue(), self.featuredItems);
        output.encodeSerializableElement(serialDesc, 14, UserStatsCountriesInfoSerializer.INSTANCE, self.ageInfo);
        output.encodeSerializableElement(serialDesc, 15, UserStatsAircraftsSerializer.INSTANCE, self.pricing);
        // Elements 16 to 18 are nullable and go through the nullable encoder.
        output.encodeNullableSerializableElement(serialDesc, 16, UserStatsCalendarInfoObjSerializer.instance, self.calendar);
        output.encodeNullableSerializableElement(serialDesc, 17, HighlightsSerializer.INSTANCE, self.highlights);
        output.encodeNullableSerializableElement(serialDesc, 18, AirlineAllianceInfoSerializer.INSTANCE, self.tags);
        // endStructure closes the structure opened by beginStructure; every element must be
        // written between the two calls.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The local name shadows the static descriptor field; both refer to the same object.
        SerialDescriptor descriptor = UserFlightFullStatsPartObjSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Read once before the loop, so every lazy serializer in the loop comes from the same
        // array.
        LazyValue[] lazyValueArr = AppDetails.childSerializers;
        // Bit k stands for element k, so bit values run from 1 for element 0 to 262144 for element
        // 18; reading all nineteen gives 524287.
        int bitMask = 0;
        // Elements absent from the input keep these defaults: 0 for id and null for each object
        // field.
        int id = 0;
        List labels = null;
        Integer totalCount = null;
        Float meanScore = null;
        Float scoreLow = null;
        Float scoreHigh = null;
        StyleSource histogram = null;
        Float minScore = null;
        Float maxScore = null;
        UserStatsDelayObj summary = null;
        ShapeConfig reviewStats = null;
        List topItems = null;
        List reviews = null;
        List featuredItems = null;
        UserStatsCountriesInfo ageInfo = null;
        UserStatsAircraftsObj pricing = null;
        DaylightSchedule calendar = null;
        Highlights highlights = null;
        AirlineAllianceInfo tags = null;
        boolean decoding = true;
        while (decoding) {
            // The decoder may report indices in any order and may skip elements; only -1 stops the
            // loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, so a repeated element
                    // reaches the decoder with what was read before.
                    labels = (List) input.decodeNullableSerializableElement(descriptor, 1, (Serializer) lazyValueArr[1].getValue(), labels);
                    bitMask |= 2;
                    break;
                case 2:
                    // A nullable decode lets an explicit null land as null while still setting
                    // that element's bit.
                    totalCount = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, totalCount);
                    bitMask |= 4;
                    break;
                case 3:
                    meanScore = (Float) input.decodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, meanScore);
                    bitMask |= 8;
                    break;
                case 4:
                    scoreLow = (Float) input.decodeNullableSerializableElement(descriptor, 4, FloatSerializer.INSTANCE, scoreLow);
                    bitMask |= 16;
                    break;
                case 5:
                    scoreHigh = (Float) input.decodeNullableSerializableElement(descriptor, 5, FloatSerializer.INSTANCE, scoreHigh);
                    bitMask |= 32;
                    break;
                case 6:
                    histogram = (StyleSource) input.decodeSerializableElement(descriptor, 6, LongSerializerRef.INSTANCE, histogram);
                    bitMask |= 64;
                    break;
                case 7:
                    minScore = (Float) input.decodeNullableSerializableElement(descriptor, 7, FloatSerializer.INSTANCE, minScore);
                    bitMask |= 128;
                    break;
                case 8:
                    maxScore = (Float) input.decodeNullableSerializableElement(descriptor, 8, FloatSerializer.INSTANCE, maxScore);
                    bitMask |= 256;
                    break;
                case 9:
                    // Elements 6, 9, 10, 14 and 15 use the non-nullable decode, matching
                    // serialize.
                    summary = (UserStatsDelayObj) input.decodeSerializableElement(descriptor, 9, UserStatsDelayObjSerializer.INSTANCE, summary);
                    bitMask |= 512;
                    break;
                case 10:
                    reviewStats = (ShapeConfig) input.decodeSerializableElement(descriptor, 10, UserStatsFlightsObjSerializer.INSTANCE, reviewStats);
                    bitMask |= 1024;
                    break;
                case 11:
                    topItems = (List) input.decodeNullableSerializableElement(descriptor, 11, (Serializer) lazyValueArr[11].getValue(), topItems);
                    bitMask |= 2048;
                    break;
                case 12:
                    reviews = (List) input.decodeNullableSerializableElement(descriptor, 12, (Serializer) lazyValueArr[12].getValue(), reviews);
                    bitMask |= 4096;
                    break;
                case 13:
                    featuredItems = (List) input.decodeNullableSerializableElement(descriptor, 13, (Serializer) lazyValueArr[13].getValue(), featuredItems);
                    bitMask |= 8192;
                    break;
                case 14:
                    ageInfo = (UserStatsCountriesInfo) input.decodeSerializableElement(descriptor, 14, UserStatsCountriesInfoSerializer.INSTANCE, ageInfo);
                    bitMask |= 16384;
                    break;
                case 15:
                    pricing = (UserStatsAircraftsObj) input.decodeSerializableElement(descriptor, 15, UserStatsAircraftsSerializer.INSTANCE, pricing);
                    bitMask |= 32768;
                    break;
                case 16:
                    calendar = (DaylightSchedule) input.decodeNullableSerializableElement(descriptor, 16, UserStatsCalendarInfoObjSerializer.instance, calendar);
                    // For example, input holding only id and calendar sets bits 1 and 65536,
                    // giving a mask of 65537.
                    bitMask |= 65536;
                    break;
                case 17:
                    highlights = (Highlights) input.decodeNullableSerializableElement(descriptor, 17, HighlightsSerializer.INSTANCE, highlights);
                    bitMask |= 131072;
                    break;
                case 18:
                    tags = (AirlineAllianceInfo) input.decodeNullableSerializableElement(descriptor, 18, AirlineAllianceInfoSerializer.INSTANCE, tags);
                    bitMask |= 262144;
                    break;
                default:
                    // An index outside -1 to 18 does not match the descriptor, so decoding stops
                    // with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // After the mask, the arguments follow element indices 0 to 18.
        return new AppDetails(bitMask, id, labels, totalCount, meanScore, scoreLow, scoreHigh, histogram, minScore, maxScore, summary, reviewStats, topItems, reviews, featuredItems, ageInfo, pricing, calendar, highlights, tags);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Each nullable element is wrapped with BaseHandle.nullable, while elements 6, 9, 10, 14
        // and 15 use their serializers unwrapped.
        LazyValue[] lazyValueArr = AppDetails.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The lazy serializer from slot 1 is resolved here and wrapped, so a null list is allowed.
        Serializer labels = BaseHandle.nullable((Serializer) lazyValueArr[1].getValue());
        Serializer totalCount = BaseHandle.nullable(intSerializer);
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        Serializer meanScore = BaseHandle.nullable(floatSerializer);
        Serializer scoreLow = BaseHandle.nullable(floatSerializer);
        Serializer scoreHigh = BaseHandle.nullable(floatSerializer);
        Serializer minScore = BaseHandle.nullable(floatSerializer);
        Serializer maxScore = BaseHandle.nullable(floatSerializer);
        Serializer topItems = BaseHandle.nullable((Serializer) lazyValueArr[11].getValue());
        Serializer reviews = BaseHandle.nullable((Serializer) lazyValueArr[12].getValue());
        Serializer featuredItems = BaseHandle.nullable((Serializer) lazyValueArr[13].getValue());
        Serializer calendar = BaseHandle.nullable(UserStatsCalendarInfoObjSerializer.instance);
        Serializer highlights = BaseHandle.nullable(HighlightsSerializer.INSTANCE);
        Serializer tags = BaseHandle.nullable(AirlineAllianceInfoSerializer.INSTANCE);
        // Array positions must match the descriptor indices; for example position 6 is
        // LongSerializerRef and position 9 the delay serializer, the same ones serialize and
        // deserialize use.
        return new Serializer[]{intSerializer, labels, totalCount, meanScore, scoreLow, scoreHigh, LongSerializerRef.INSTANCE, minScore, maxScore, UserStatsDelayObjSerializer.INSTANCE, UserStatsFlightsObjSerializer.INSTANCE, topItems, reviews, featuredItems, UserStatsCountriesInfoSerializer.INSTANCE,
                UserStatsAircraftsSerializer.INSTANCE, calendar, highlights, tags};
    }
}
