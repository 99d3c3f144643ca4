/*
 * Converts an arrival-times value to and from a structured encoding: a nullable landing time
 * point, a nullable taxi duration in minutes, and a nullable gate-arrival time point. One shared
 * instance owns a single static descriptor that names the three elements at indexes 0, 1 and 2.
 * serialize writes the elements in that index order. deserialize accepts them in whatever order
 * the decoder reports and records which ones it saw. The descriptor, childSerializers, serialize
 * and deserialize must all agree on each index and its serializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ArrivalTimesInfoSerializer implements ClassSerializer {
    public static final ArrivalTimesInfoSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ArrivalTimesInfoSerializer arrivalTimesInfoSerializer = new ArrivalTimesInfoSerializer();
        INSTANCE = arrivalTimesInfoSerializer;
        // The count of 3 must equal the number of addElement calls below, and their order fixes
        // each element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimesInfo.ArrivalTimesInfo", arrivalTimesInfoSerializer, 3);
        // The false argument marks each element as not optional in the descriptor. A missing value
        // is still allowed, because every child serializer is nullable.
        pluginGeneratedSerialDescriptor.addElement("landing", false);
        pluginGeneratedSerialDescriptor.addElement("taxi", false);
        pluginGeneratedSerialDescriptor.addElement("gateArrival", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        TimePointInfoSerializer timePointInfoSerializer = TimePointInfoSerializer.INSTANCE;
        // The time-point serializer is reused for indexes 0 and 2. Each child serializer is
        // wrapped as nullable, matching the nullable element calls in serialize and deserialize.
        return new KSerializer[]{BaseHandle.getNullable(timePointInfoSerializer), BaseHandle.getNullable(MinutesInfoSerializer.INSTANCE), BaseHandle.getNullable(timePointInfoSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        FlightTimesInfo.TimePointInfo timePointInfo = null;
        // The loop keeps running while this is 1. It drops to 0 only when the decoder returns -1,
        // which marks the end of the structure.
        int i = 1;
        // Despite its name, this is a bitmask of the elements that were read: 1 for landing, 2 for
        // taxi and 4 for gate arrival. For example, input with only landing and gateArrival gives
        // 1|4 = 5, and that mask goes to the constructor along with the values.
        int iDecodeElementIndex = 0;
        FlightTimesInfo.MinutesInfo minutesInfo = null;
        FlightTimesInfo.TimePointInfo timePointInfo2 = null;
        while (i != 0) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex2 != -1) {
                if (iDecodeElementIndex2 == 0) {
                    // The value held so far is passed back to the decoder, so if the same index
                    // appears twice the decoder sees the earlier result.
                    timePointInfo = (FlightTimesInfo.TimePointInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, TimePointInfoSerializer.INSTANCE, timePointInfo);
                    iDecodeElementIndex |= 1;
                } else if (iDecodeElementIndex2 == 1) {
                    minutesInfo = (FlightTimesInfo.MinutesInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, MinutesInfoSerializer.INSTANCE, minutesInfo);
                    iDecodeElementIndex |= 2;
                } else {
                    if (iDecodeElementIndex2 != 2) {
                        // Any index outside 0..2 means the input has an element that this
                        // descriptor does not declare.
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    timePointInfo2 = (FlightTimesInfo.TimePointInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, TimePointInfoSerializer.INSTANCE, timePointInfo2);
                    iDecodeElementIndex |= 4;
                }
            } else {
                i = 0;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // An element that never appeared stays null here, and its bit in the mask stays clear.
        return new FlightTimesInfo.ArrivalTimesInfo(iDecodeElementIndex, timePointInfo, minutesInfo, timePointInfo2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        // The cast means callers may pass only ArrivalTimesInfo. Any other object fails with
        // ClassCastException.
        FlightTimesInfo.ArrivalTimesInfo arrivalTimesInfo = (FlightTimesInfo.ArrivalTimesInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder compositeEncoderBeginStructure = valueEncoder.beginStructure(serialDescriptor);
        TimePointInfoSerializer timePointInfoSerializer = TimePointInfoSerializer.INSTANCE;
        // All three fields are written on every call, including null ones, in descriptor index
        // order.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, timePointInfoSerializer, arrivalTimesInfo.landing);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, MinutesInfoSerializer.INSTANCE, arrivalTimesInfo.taxi);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, timePointInfoSerializer, arrivalTimesInfo.gateArrival);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
