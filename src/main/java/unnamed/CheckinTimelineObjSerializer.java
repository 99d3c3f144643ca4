/*
 * Converts a check-in timeline entry to and from a structured encoding of seven indexed elements:
 * required start and end times, three nullable integer percentages, a nullable skip flag and a
 * nullable user state. Decoding accepts elements in whatever order the decoder reports them and
 * records in a bitmask which indices appeared. It then passes that mask to the entry's constructor
 * along with the values. Encoding always writes all seven elements in index order. Each element is
 * addressed only by its index, so the descriptor, the childSerializers array and both methods must
 * keep the same order.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CheckinTimelineObjSerializer implements ClassSerializer {
    public static final CheckinTimelineObjSerializer INSTANCE = new CheckinTimelineObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The count 7 must match the addElement calls below. INSTANCE is declared above this
        // block, so it is already set when it is passed in here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.network.common_response.flight.FlightDetailsTimelineObj.CheckinTimelineObj", INSTANCE, 7);
        serialDescriptor.addElement("startTime", false);
        serialDescriptor.addElement("endTime", false);
        serialDescriptor.addElement("lowRiskPercentage", false);
        serialDescriptor.addElement("warningPercentage", false);
        serialDescriptor.addElement("dangerPercentage", false);
        serialDescriptor.addElement("canSkip", false);
        serialDescriptor.addElement("userState", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Only the two time elements at indices 0 and 1 stay non-nullable. Indices 2 to 6 accept
        // null.
        Serializer lowRiskSerializer = BaseHandle.nullable(intSerializer);
        Serializer warningSerializer = BaseHandle.nullable(intSerializer);
        Serializer dangerSerializer = BaseHandle.nullable(intSerializer);
        Serializer canSkipSerializer = BaseHandle.nullable(BooleanSerializer.INSTANCE);
        Serializer userStateSerializer = BaseHandle.nullable(UserStateObjSerializer.INSTANCE);
        return new Serializer[]{ZonedDateTimeSerializer.INSTANCE, ZonedDateTimeSerializer.INSTANCE, lowRiskSerializer,
                warningSerializer, dangerSerializer, canSkipSerializer, userStateSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean continueDecoding = true;

        // Bit i is set when element i is decoded. For example, input holding only startTime,
        // endTime and canSkip yields 1 | 2 | 32 = 35.
        int seenMask = 0;
        ZonedDateTime startTime = null;
        ZonedDateTime endTime = null;
        Integer lowRiskPercentage = null;
        Integer warningPercentage = null;
        Integer dangerPercentage = null;
        Boolean canSkip = null;
        FlightDetailsTimelineObj.UserState userState = null;

        while (continueDecoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // Index -1 is the only way the loop ends normally.
                case -1: {
                    continueDecoding = false;
                    break;
                }
                case 0: {
                    startTime = (ZonedDateTime) compositeDecoder.decodeSerializableElement(descriptor, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    endTime = (ZonedDateTime) compositeDecoder.decodeSerializableElement(descriptor, 1, ZonedDateTimeSerializer.INSTANCE, endTime);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    lowRiskPercentage = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, lowRiskPercentage);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    warningPercentage = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, warningPercentage);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    dangerPercentage = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, dangerPercentage);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    canSkip = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, canSkip);
                    seenMask |= 32;
                    break;
                }
                case 6: {
                    userState = (FlightDetailsTimelineObj.UserState) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, UserStateObjSerializer.INSTANCE, userState);
                    seenMask |= 64;
                    break;
                }
                // Any index outside -1 to 6 throws UnknownFieldException before endStructure is
                // reached.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Elements that never appeared reach the constructor as null. Only the seen mask tells
        // them apart from elements decoded as an explicit null.
        return new FlightDetailsTimelineObj.CheckinTimelineObj(seenMask, startTime, endTime, lowRiskPercentage, warningPercentage,
                dangerPercentage, canSkip, userState);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, @NotNull Object value) {
        FlightDetailsTimelineObj.CheckinTimelineObj checkin = (FlightDetailsTimelineObj.CheckinTimelineObj) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Nothing is skipped. Null values in elements 2 to 6 still get written through the
        // nullable encode calls.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ZonedDateTimeSerializer.INSTANCE, checkin.startTime);
        compositeEncoder.encodeSerializableElement(descriptor, 1, ZonedDateTimeSerializer.INSTANCE, checkin.endTime);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, checkin.lowRiskPercentage);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, checkin.warningPercentage);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, checkin.dangerPercentage);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, checkin.canSkip);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, UserStateObjSerializer.INSTANCE, checkin.userState);
        compositeEncoder.e();
    }
}
