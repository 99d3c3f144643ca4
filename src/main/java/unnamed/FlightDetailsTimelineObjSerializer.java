/*
 * Hand-written kotlinx serializer for a ten-element flight timeline record, with one static
 * descriptor shared by all three operations. deserialize reads elements in any order through a
 * decode loop and records which ones appeared in a bitmask passed to the constructor. serialize
 * writes elements in index order and skips the two optional status elements when they are null.
 * Element indices 0 to 9 must line up across the descriptor, childSerializers, deserialize and
 * serialize.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightDetailsTimelineObjSerializer implements ClassSerializer {
    /**
     * Declared before the static block, so it is already non-null when the static block passes it
     * to the descriptor; static initialization runs in source order.
     */
    public static final FlightDetailsTimelineObjSerializer INSTANCE =
            new FlightDetailsTimelineObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count 10 must match the addElement calls below, and their order fixes the
        // indices used everywhere else.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.network.common_response.flight.FlightDetailsTimelineObj",
                INSTANCE, 10);
        serialDescriptor.addElement("scheduled", false);
        serialDescriptor.addElement("checkin", false);
        serialDescriptor.addElement("boarding", false);
        serialDescriptor.addElement("departure", false);
        serialDescriptor.addElement("enroute", false);
        serialDescriptor.addElement("landed", false);
        // The second argument marks an element as optional. Only takeoff and gatearrival are
        // optional, and these are the two elements serialize may leave out.
        serialDescriptor.addElement("takeoff", true);
        serialDescriptor.addElement("gatearrival", true);
        serialDescriptor.addElement("irregularStatus", false);
        serialDescriptor.addElement("rules", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Serializers are returned in element order 0 to 9. The last four are wrapped as nullable,
        // matching the nullable decode and encode calls used for elements 6 to 9.
        Serializer takeoffSerializer = BaseHandle.nullable(TimelineStatusSerializer.INSTANCE);
        Serializer gateArrivalSerializer = BaseHandle.nullable(TimelineStatusSerializer.INSTANCE);
        Serializer irregularStatusSerializer = BaseHandle.nullable(StringSerializer.INSTANCE);
        Serializer rulesSerializer = BaseHandle.nullable(NullableSerializer2.INSTANCE);
        return new Serializer[]{
                ScheduledTimelineObjSerializer.INSTANCE,
                CheckinTimelineObjSerializer.INSTANCE,
                BoardingTimelineObjSerializer.instance,
                DepartureTimelineObjSerializer.INSTANCE,
                EnrouteTimelineObjSerializer.INSTANCE,
                LandedTimelineSerializer.INSTANCE,
                takeoffSerializer,
                gateArrivalSerializer,
                irregularStatusSerializer,
                rulesSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        NullableField nullableField = null;
        // mask gets bit i set when element i is read. For example, reading only elements 0, 1 and
        // 8 gives 1 | 2 | 256 = 259.
        int mask = 0;
        FlightDetailsTimelineObj.ScheduledTimelineObj scheduledTimelineObj = null;
        FlightDetailsTimelineObj.CheckinTimelineObj checkinTimelineObj = null;
        FlightDetailsTimelineObj.BoardingTimelineObj boardingTimelineObj = null;
        FlightDetailsTimelineObj.DepartureTimelineObj departureTimelineObj = null;
        FlightDetailsTimelineObj.EnrouteTimelineObj enrouteTimelineObj = null;
        FlightDetailsTimelineObj.LandedTimelineObj landedTimelineObj = null;
        FlightDetailsTimelineObj.TimelineStatus timelineStatus = null;
        FlightDetailsTimelineObj.TimelineStatus timelineStatus2 = null;
        String str = null;
        boolean reading = true;
        // Reads elements in whatever order the decoder yields them until it returns -1. Each
        // decode passes in the previous value, so a repeated element is decoded again with the
        // earlier result available and its mask bit simply stays set.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    scheduledTimelineObj = (FlightDetailsTimelineObj.ScheduledTimelineObj) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 0, ScheduledTimelineObjSerializer.INSTANCE,
                            scheduledTimelineObj);
                    mask |= 1;
                    continue;
                case 1:
                    checkinTimelineObj = (FlightDetailsTimelineObj.CheckinTimelineObj) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 1, CheckinTimelineObjSerializer.INSTANCE,
                            checkinTimelineObj);
                    mask |= 2;
                    continue;
                case 2:
                    boardingTimelineObj = (FlightDetailsTimelineObj.BoardingTimelineObj) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 2, BoardingTimelineObjSerializer.instance,
                            boardingTimelineObj);
                    mask |= 4;
                    continue;
                case 3:
                    departureTimelineObj = (FlightDetailsTimelineObj.DepartureTimelineObj) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 3, DepartureTimelineObjSerializer.INSTANCE,
                            departureTimelineObj);
                    mask |= 8;
                    continue;
                case 4:
                    enrouteTimelineObj = (FlightDetailsTimelineObj.EnrouteTimelineObj) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 4, EnrouteTimelineObjSerializer.INSTANCE,
                            enrouteTimelineObj);
                    mask |= 16;
                    continue;
                case 5:
                    landedTimelineObj = (FlightDetailsTimelineObj.LandedTimelineObj) compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 5, LandedTimelineSerializer.INSTANCE, landedTimelineObj);
                    mask |= 32;
                    continue;
                case 6:
                    // Elements 6 to 9 use the nullable decode, so an explicit null is accepted and
                    // leaves the local null while still setting the mask bit.
                    timelineStatus = (FlightDetailsTimelineObj.TimelineStatus) compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 6, TimelineStatusSerializer.INSTANCE,
                            timelineStatus);
                    mask |= 64;
                    continue;
                case 7:
                    timelineStatus2 = (FlightDetailsTimelineObj.TimelineStatus) compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 7, TimelineStatusSerializer.INSTANCE,
                            timelineStatus2);
                    mask |= 128;
                    continue;
                case 8:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
                            8, StringSerializer.INSTANCE, str);
                    mask |= 256;
                    continue;
                case 9:
                    nullableField = (NullableField) compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 9, NullableSerializer2.INSTANCE, nullableField);
                    mask |= 512;
                    continue;
                default:
                    // Any index outside 0 to 9 fails the whole decode with UnknownFieldException,
                    // and no object is built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs after the loop, letting the decoder finish the structure before the
        // object is constructed.
        compositeDecoder.endStructure(serialDescriptor);
        return new FlightDetailsTimelineObj(mask, scheduledTimelineObj, checkinTimelineObj,
                boardingTimelineObj, departureTimelineObj, enrouteTimelineObj, landedTimelineObj,
                timelineStatus, timelineStatus2, str, nullableField);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightDetailsTimelineObj flightDetailsTimelineObj = (FlightDetailsTimelineObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements 0 to 5 are always written, in index order.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
                ScheduledTimelineObjSerializer.INSTANCE, flightDetailsTimelineObj.scheduled);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1,
                CheckinTimelineObjSerializer.INSTANCE, flightDetailsTimelineObj.checkin);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2,
                BoardingTimelineObjSerializer.instance, flightDetailsTimelineObj.boarding);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3,
                DepartureTimelineObjSerializer.INSTANCE, flightDetailsTimelineObj.departure);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4,
                EnrouteTimelineObjSerializer.INSTANCE, flightDetailsTimelineObj.enroute);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5,
                LandedTimelineSerializer.INSTANCE, flightDetailsTimelineObj.landed);
        FlightDetailsTimelineObj.TimelineStatus timelineStatus = flightDetailsTimelineObj.takeoff;
        FlightDetailsTimelineObj.TimelineStatus timelineStatus2 = flightDetailsTimelineObj.gatearrival;
        // takeoff is written when it is non-null, or when the encoder asks for default values to
        // be written. gatearrival below follows the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || timelineStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6,
                    TimelineStatusSerializer.INSTANCE, timelineStatus);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || timelineStatus2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7,
                    TimelineStatusSerializer.INSTANCE, timelineStatus2);
        }
        // irregularStatus and rules are written even when null, as explicit nulls.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8,
                StringSerializer.INSTANCE, flightDetailsTimelineObj.irregularStatus);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9,
                NullableSerializer2.INSTANCE, flightDetailsTimelineObj.rules);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
