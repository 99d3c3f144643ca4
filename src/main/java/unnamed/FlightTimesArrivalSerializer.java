/*
 * Serializer for ArrivalTimes with three nullable elements: landing, taxi and gateArrival. The
 * descriptor and the singleton are built once in the static block. deserialize reads elements in
 * whatever order the decoder gives them and records each one seen in a bitmask, which goes to the
 * ArrivalTimes constructor with the values. serialize always writes all three in index order,
 * nulls included.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTimesArrivalSerializer implements GeneratedSerializer {

    public static final FlightTimesArrivalSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightTimesArrivalSerializer flightTimesArrivalSerializer = new FlightTimesArrivalSerializer();
        instance = flightTimesArrivalSerializer;
        // Element order here fixes indices 0, 1 and 2, which childSerializers, deserialize and
        // serialize all rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightTimesResponseObj.FlightTimesArrivalResponseObj", flightTimesArrivalSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("landing", false);
        pluginGeneratedSerialDescriptor.addElement("taxi", false);
        pluginGeneratedSerialDescriptor.addElement("gateArrival", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        ArrivalTimeSerializer arrivalTimeSerializer = ArrivalTimeSerializer.INSTANCE;
        // Array position must match the descriptor index: ArrivalTime at 0 and 2 and TaxiTime at
        // 1, each wrapped to accept null.
        return new Serializer[]{BuiltinSerializers.nullable(arrivalTimeSerializer), BuiltinSerializers.nullable(TaxiTimeSerializer.INSTANCE), BuiltinSerializers.nullable(arrivalTimeSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        FlightTimesResponseObj.ArrivalTime nullable = null;
        boolean reading = true;
        // Bit mask of elements seen: 1 for landing, 2 for taxi, 4 for gateArrival; input with only
        // landing and gateArrival yields 1|4 = 5.
        int i = 0;
        FlightTimesResponseObj.TaxiTime nullable2 = null;
        FlightTimesResponseObj.ArrivalTime nullable3 = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // An index of -1 ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 throws UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The value read so far is passed back in, so the decoder gets the earlier
                        // value if the same element appears twice.
                        nullable3 = (FlightTimesResponseObj.ArrivalTime) beginStructure.decodeNullableSerializableElement(descriptor2, 2, ArrivalTimeSerializer.INSTANCE, nullable3);
                        i |= 4;
                    } else {
                        nullable2 = (FlightTimesResponseObj.TaxiTime) beginStructure.decodeNullableSerializableElement(descriptor2, 1, TaxiTimeSerializer.INSTANCE, nullable2);
                        i |= 2;
                    }
                } else {
                    nullable = (FlightTimesResponseObj.ArrivalTime) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ArrivalTimeSerializer.INSTANCE, nullable);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements absent from the input stay null and their bits stay clear.
        return new FlightTimesResponseObj.ArrivalTimes(i, nullable, nullable2, nullable3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FlightTimesResponseObj.ArrivalTimes arrivalTimes = (FlightTimesResponseObj.ArrivalTimes) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ArrivalTimeSerializer arrivalTimeSerializer = ArrivalTimeSerializer.INSTANCE;
        // Nulls are written too, so every element goes out in index order.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, arrivalTimeSerializer, arrivalTimes.landing);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TaxiTimeSerializer.INSTANCE, arrivalTimes.taxi);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, arrivalTimeSerializer, arrivalTimes.gateArrival);
        compositeEncoder.e();
    }
}
