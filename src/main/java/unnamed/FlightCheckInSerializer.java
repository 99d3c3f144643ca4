/*
 * kotlinx.serialization serializer for a nine-field check-in event: two zoned times, three float
 * risk levels, nullable rules, a nullable desk string and two optional flags. deserialize loops
 * over element indices from the decoder and records each field's presence in a bit mask until the
 * decoder reports the end. It then passes the mask and all values to the FlightEvent.CheckIn
 * constructor. serialize writes the seven required fields every time and the two flags only when
 * needed. Element indices 0–8 must stay aligned across the descriptor, childSerializers, the
 * decode switch and the encode calls.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightCheckInSerializer implements GeneratedSerializer {
    public static final FlightCheckInSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightCheckInSerializer serializer = new FlightCheckInSerializer();
        INSTANCE = serializer;
        // Nine elements are declared. Their index order must match childSerializers and the switch
        // in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.CheckIn", serializer, 9);
        generatedDescriptor.addElement("startTime", false);
        generatedDescriptor.addElement("endTime", false);
        generatedDescriptor.addElement("lowRisk", false);
        generatedDescriptor.addElement("mediumRisk", false);
        generatedDescriptor.addElement("highRisk", false);
        generatedDescriptor.addElement("rules", false);
        generatedDescriptor.addElement("checkInDesk", false);
        // canSkip and isSkipped are marked optional, so input may leave them out; the other seven
        // are required.
        generatedDescriptor.addElement("canSkip", true);
        generatedDescriptor.addElement("isSkipped", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 5 takes its serializer lazily from FlightEvent.CheckIn.serializers[5], wrapped
        // as nullable like the desk string.
        return new KSerializer[]{ZonedDateTimeSerializer.INSTANCE, ZonedDateTimeSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BaseHandle.nullable(((KSerializer)FlightEvent.CheckIn.serializers[5].getValue())), BaseHandle.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = true;
        SerialDescriptor serialDescriptor = FlightCheckInSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once, so case 5 reuses the same lazy array.
        Lazy[] serializers = FlightEvent.CheckIn.serializers;
        // These defaults stay when an element is absent: false for flags, 0.0 for risks, null for
        // objects.
        boolean isSkipped = false;
        boolean canSkip = false;
        ZonedDateTime startTime = null;
        ZonedDateTime endTime = null;
        FlightEvent.CheckInRules rules = null;
        float lowRisk = 0.0f;
        float mediumRisk = 0.0f;
        float highRisk = 0.0f;
        String checkInDesk = null;
        // Each decoded element sets its own bit, 1 << index. Example: all nine present gives
        // 0x1FF, and omitting both optional flags gives 0x7F.
        int mask = 0;
        while(z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    // The current value is passed back in as the old value, in case the key
                    // repeats.
                    startTime = (ZonedDateTime)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
                    mask |= 1;
                    break;
                }
                case 1: {
                    endTime = (ZonedDateTime)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, endTime);
                    mask |= 2;
                    break;
                }
                case 2: {
                    lowRisk = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    mediumRisk = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    highRisk = compositeDecoder.decodeFloatElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    rules = (FlightEvent.CheckInRules)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ((KSerializer)serializers[5].getValue()), rules);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    checkInDesk = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, checkInDesk);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    canSkip = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    isSkipped = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    mask |= 0x100;
                    break;
                }
                default: {
                    // Indices outside 0–8 (other than -1) abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor along with the values, so the constructor sees which
        // elements were present.
        return new FlightEvent.CheckIn(mask, startTime, endTime, lowRisk, mediumRisk, highRisk, rules, checkInDesk, canSkip, isSkipped);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FlightCheckInSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor serialDescriptor = FlightCheckInSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = FlightEvent.CheckIn.serializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, ((FlightEvent.CheckIn)value).startTime);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, ((FlightEvent.CheckIn)value).endTime);
        compositeEncoder.encodeFloatElement(serialDescriptor, 2, ((FlightEvent.CheckIn)value).lowRisk);
        compositeEncoder.encodeFloatElement(serialDescriptor, 3, ((FlightEvent.CheckIn)value).mediumRisk);
        compositeEncoder.encodeFloatElement(serialDescriptor, 4, ((FlightEvent.CheckIn)value).highRisk);
        // rules and checkInDesk are written even when null, as nullable elements.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ((KSerializer)serializers[5].getValue()), ((FlightEvent.CheckIn)value).rules);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, ((FlightEvent.CheckIn)value).checkInDesk);
        // A false canSkip is left out unless the encoder asks for defaults, while true is always
        // written. Example: canSkip false with an encoder that skips defaults writes nothing for
        // index 7.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || ((FlightEvent.CheckIn)value).canSkip) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 7, ((FlightEvent.CheckIn)value).canSkip);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || ((FlightEvent.CheckIn)value).isSkipped) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 8, ((FlightEvent.CheckIn)value).isSkipped);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
