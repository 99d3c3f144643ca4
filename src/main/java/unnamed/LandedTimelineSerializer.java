/*
 * Converts the landed timeline object to and from any kotlinx.serialization format as two
 * ZonedDateTime elements: a required startTime and a nullable realStartTime. A single static
 * descriptor, built once in the static initializer, names both elements in index order. Every
 * encode and decode call passes that descriptor, so indices 0 and 1 line up with those names.
 * Decoding accepts the fields in any order and records which ones arrived in a bit mask that goes
 * to the object's constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LandedTimelineSerializer implements ClassSerializer {
    public static final LandedTimelineSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        LandedTimelineSerializer obj = new LandedTimelineSerializer();
        INSTANCE = obj;
        // The third argument, 2, is the element count and must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsTimelineObj.LandedTimelineObj", obj, 2);
        // The false flag marks each element as not optional in the descriptor.
        descriptorBuilder.addElement("startTime", false);
        descriptorBuilder.addElement("realStartTime", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Serializer[] childSerializers() {
        ZonedDateTimeSerializer timeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // Array order follows element indices, and index 1 is wrapped as nullable to match
        // realStartTime.
        return new Serializer[]{timeSerializer, BaseHandle.nullable(timeSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenBit;
        SerialDescriptor serialDescriptor = LandedTimelineSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ZonedDateTime startTime = null;
        int seenMask = 0;
        ZonedDateTime realStartTime = null;
        // After each pass the switch's seenBit is ORed into seenMask. For example, reading both
        // fields gives 1 | 2 = 3, while reading only startTime leaves 1.
        for(boolean decoding = true; decoding; seenMask = seenBit | seenMask) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case 0: {
                    // Passing the current startTime as the previous value lets the decoder merge
                    // with it if the element appears again.
                    startTime = (ZonedDateTime)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, startTime);
                    seenBit = 1;
                    break;
                }
                case 1: {
                    realStartTime = (ZonedDateTime)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, realStartTime);
                    seenBit = 2;
                    break;
                }
                // -1 is the decoder's end-of-structure signal, and seenBit 0 leaves the mask
                // unchanged on the final OR.
                case -1: {
                    decoding = false;
                    seenBit = 0;
                    break;
                }
                default: {
                    // Any index outside 0..1 is an element the descriptor does not describe.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before the object is built, so the decoder sees a balanced begin
        // and end.
        compositeDecoder.endStructure(serialDescriptor);
        return new FlightDetailsTimelineObj.LandedTimelineObj(seenMask, startTime, realStartTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LandedTimelineSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightDetailsTimelineObj.LandedTimelineObj timeline = (FlightDetailsTimelineObj.LandedTimelineObj)value;
        SerialDescriptor serialDescriptor = LandedTimelineSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ZonedDateTimeSerializer timeSerializer = ZonedDateTimeSerializer.INSTANCE;
        // Elements are written in descriptor index order, and only element 1 goes through the
        // nullable path.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, timeSerializer, timeline.startTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, timeSerializer, timeline.realStartTime);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
