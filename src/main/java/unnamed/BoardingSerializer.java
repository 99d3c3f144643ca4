/*
 * Converts FlightTimelineState.Boarding to and from a structure of thirteen elements, whose names
 * and indices 0–12 are set by the descriptor built in the static block. deserialize reads elements
 * in whatever order the decoder reports them, records each one's bit in a mask, and passes the
 * mask with the values to the Boarding constructor. serialize writes the elements back in index
 * order. childSerializers lists one serializer per index for the same layout. Any change to the
 * element order must be made in the descriptor and in all three methods together.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BoardingSerializer implements GeneratedSerializer {

    public static final BoardingSerializer INSTANCE = new BoardingSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BoardingSerializer.descriptor;
        StreamCodec streamCodec = decoder.beginStructure(serialDescriptor);
        // Indices 7 and 10 take their serializers from this shared array through getValue().
        Lazy[] serializers = FlightTimelineState.Boarding.serializers;
        // Fields absent from the input keep these defaults: null for objects, 0.0F for the three
        // risk values and false for the two flags.
        FlightTimelineState.CheckInRules rules = null;
        String seatNumber = null;
        SeatType seatType = null;
        ZonedDateTime startTime = null;
        ZonedDateTime realStartTime = null;
        ZonedDateTime endTime = null;
        ZonedDateTime realEndTime = null;
        float lowRisk = 0.0F;
        float mediumRisk = 0.0F;
        float highRisk = 0.0F;
        // Bit n is set when index n is read. For example, input holding only startTime, endTime
        // and canSkip gives 1 | 4 | 0x800 = 0x805.
        int mask = 0;
        // Loop flag, cleared only when the decoder returns -1 to mark the end of the structure.
        int active = 1;
        boolean canSkip = false;
        boolean isSkipped = false;
        String departureGate = null;
        while (active != 0) {
            // Indices arrive in input order, not in 0–12 order. A repeated index replaces the
            // earlier value, which is passed back in as the previous value, and sets the same bit
            // again.
            int index = streamCodec.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    active = 0;
                    break;
                }
                case 0: {
                    // Indices 0, 2 and 10 use the non-nullable decode. Indices 1, 3, 7, 8 and 9
                    // use the nullable one and may yield null.
                    startTime = (ZonedDateTime) streamCodec.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
                    mask |= 1;
                    break;
                }
                case 1: {
                    realStartTime = (ZonedDateTime) streamCodec.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, realStartTime);
                    mask |= 2;
                    break;
                }
                case 2: {
                    endTime = (ZonedDateTime) streamCodec.decodeSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, endTime);
                    mask |= 4;
                    break;
                }
                case 3: {
                    realEndTime = (ZonedDateTime) streamCodec.decodeNullableSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, realEndTime);
                    mask |= 8;
                    break;
                }
                case 4: {
                    lowRisk = streamCodec.decodeFloatElement(serialDescriptor, 4);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    mediumRisk = streamCodec.decodeFloatElement(serialDescriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    highRisk = streamCodec.decodeFloatElement(serialDescriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    rules = (FlightTimelineState.CheckInRules) streamCodec.decodeNullableSerializableElement(serialDescriptor, 7, (Serializer) serializers[7].getValue(), rules);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    departureGate = (String) streamCodec.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, departureGate);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    seatNumber = (String) streamCodec.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, seatNumber);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    seatType = (SeatType) streamCodec.decodeSerializableElement(serialDescriptor, 10, (Serializer) serializers[10].getValue(), seatType);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    canSkip = streamCodec.decodeBooleanElement(serialDescriptor, 11);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    isSkipped = streamCodec.decodeBooleanElement(serialDescriptor, 12);
                    mask |= 0x1000;
                    break;
                }
                // Any index outside 0–12 aborts decoding with UnknownFieldException carrying that
                // index.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        streamCodec.endStructure(serialDescriptor);
        // The constructor takes the mask first and then the values in index order 0–12, not in the
        // order the locals are declared.
        return new FlightTimelineState.Boarding(mask, startTime, realStartTime, endTime, realEndTime, lowRisk, mediumRisk, highRisk, rules, departureGate, seatNumber, seatType, canSkip, isSkipped);
    }

    /**
     * Returns 13 serializers in descriptor index order. Entries 1, 3, 7, 8 and 9 are wrapped with
     * BaseHandle.wrapForSerialization; these are the same indices that deserialize and serialize
     * handle as nullable.
     */
    @Override
    public final Serializer[] childSerializers() {
        Lazy[] serializers = FlightTimelineState.Boarding.serializers;
        Serializer[] objectArray = new Serializer[13];
        ZonedDateTimeSerializer serializer = ZonedDateTimeSerializer.INSTANCE;
        objectArray[0] = serializer;
        objectArray[1] = BaseHandle.wrapForSerialization(serializer);
        objectArray[2] = serializer;
        objectArray[3] = BaseHandle.wrapForSerialization(serializer);
        // One FloatSerializer serves all three risk elements, and one StringSerializer later
        // serves both indices 8 and 9.
        FloatSerializer serializer2 = FloatSerializer.INSTANCE;
        objectArray[4] = serializer2;
        objectArray[5] = serializer2;
        objectArray[6] = serializer2;
        objectArray[7] = BaseHandle.wrapForSerialization((Serializer) serializers[7].getValue());
        StringSerializer serializer4 = StringSerializer.INSTANCE;
        objectArray[8] = BaseHandle.wrapForSerialization(serializer4);
        objectArray[9] = BaseHandle.wrapForSerialization(serializer4);
        objectArray[10] = (Serializer) serializers[10].getValue();
        BooleanSerializer serializer5 = BooleanSerializer.INSTANCE;
        objectArray[11] = serializer5;
        objectArray[12] = serializer5;
        return objectArray;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object object) {
        FlightTimelineState.Boarding boarding = (FlightTimelineState.Boarding) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        Lazy[] serializerArray = FlightTimelineState.Boarding.serializers;
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        ZonedDateTime startTime = boarding.startTime;
        boolean isSkipped = boarding.isSkipped;
        boolean canSkip = boarding.canSkip;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, zonedDateTimeSerializer, startTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, zonedDateTimeSerializer, boarding.realStartTime);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, zonedDateTimeSerializer, boarding.endTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, zonedDateTimeSerializer, boarding.realEndTime);
        compositeEncoder.encodeFloatElement(serialDescriptor, 4, boarding.lowRisk);
        compositeEncoder.encodeFloatElement(serialDescriptor, 5, boarding.mediumRisk);
        compositeEncoder.encodeFloatElement(serialDescriptor, 6, boarding.highRisk);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (Serializer) serializerArray[7].getValue(), boarding.rules);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, boarding.departureGate);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, boarding.seatNumber);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, (Serializer) serializerArray[10].getValue(), boarding.seatType);
        // The optional flags are written only when they differ from the default or the encoder asks for them.
        if (compositeEncoder.B() || canSkip) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 11, canSkip);
        }
        if (compositeEncoder.B() || isSkipped) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 12, isSkipped);
        }
        compositeEncoder.e();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Element names define indices 0–12 in the order they are added. The second argument is
        // true only for canSkip and isSkipped: these are the two elements serialize may omit, and
        // deserialize leaves them false when absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.Boarding", INSTANCE, 13);
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("realStartTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("realEndTime", false);
        pluginGeneratedSerialDescriptor.addElement("lowRisk", false);
        pluginGeneratedSerialDescriptor.addElement("mediumRisk", false);
        pluginGeneratedSerialDescriptor.addElement("highRisk", false);
        pluginGeneratedSerialDescriptor.addElement("rules", false);
        pluginGeneratedSerialDescriptor.addElement("departureGate", false);
        pluginGeneratedSerialDescriptor.addElement("seatNumber", false);
        pluginGeneratedSerialDescriptor.addElement("seatType", false);
        pluginGeneratedSerialDescriptor.addElement("canSkip", true);
        pluginGeneratedSerialDescriptor.addElement("isSkipped", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
