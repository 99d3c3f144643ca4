/*
 * A kotlinx.serialization serializer for a flight's departure times, with three nullable fields:
 * gateDeparture, taxi and takeOff. deserialize reads fields in any order and records which ones
 * arrived in a bitmask passed to the constructor. serialize writes all three in index order, nulls
 * included.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTimesDepartureSerializer implements GeneratedSerializer {

    /**
     * Built once in the static block, together with the descriptor, and shared by every caller.
     */
    public static final FlightTimesDepartureSerializer instance;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FlightTimesDepartureSerializer flightTimesDepartureSerializer = new FlightTimesDepartureSerializer();
        instance = flightTimesDepartureSerializer;
        // The descriptor holds three elements whose names and indices must match the index checks
        // in deserialize and the write order in serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightTimesResponseObj.FlightTimesDepartureResponseObj", flightTimesDepartureSerializer, 3);
        // The false flag marks each element as non-optional in the descriptor, although each value
        // may still be null.
        pluginDescriptor.addElement("gateDeparture", false);
        pluginDescriptor.addElement("taxi", false);
        pluginDescriptor.addElement("takeOff", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        TimeSerializer timeSerializer = TimeSerializer.instance;
        // Array position must equal element index: time at 0, taxi at 1, time again at 2, each
        // wrapped to allow null.
        return new KSerializer[]{BuiltinSerializers.nullable(timeSerializer), BuiltinSerializers.nullable(TaxiSerializer.instance), BuiltinSerializers.nullable(timeSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks gateDeparture as seen, bit 2 taxi and bit 4 takeOff. If only the first and
        // third fields arrive, the mask is 5.
        int i = 0;
        FlightTimesResponseObj.TaxiValue taxiValue = null;
        FlightTimesResponseObj.TimeValue timeValue = null;
        FlightTimesResponseObj.TimeValue timeValue2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has no more elements, which ends the
            // loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index beyond 0 to 2 fails decoding rather than being silently
                            // skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The previous value is passed in so a repeated key is handled by the
                        // decoder, not dropped here.
                        timeValue2 = (FlightTimesResponseObj.TimeValue) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, TimeSerializer.instance, timeValue2);
                        i |= 4;
                    } else {
                        taxiValue = (FlightTimesResponseObj.TaxiValue) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TaxiSerializer.instance, taxiValue);
                        i |= 2;
                    }
                } else {
                    timeValue = (FlightTimesResponseObj.TimeValue) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, TimeSerializer.instance, timeValue);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // endStructure must come after the loop so the decoder closes the object before the result
        // is built.
        beginStructure.endStructure(serialDescriptor);
        return new FlightTimesResponseObj.FlightTimesDepartureResponseObj(i, timeValue, taxiValue, timeValue2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightTimesResponseObj.FlightTimesDepartureResponseObj flightTimesDepartureResponseObj = (FlightTimesResponseObj.FlightTimesDepartureResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields go out in index order 0, 1, 2, and null values are still encoded through the
        // nullable calls.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, TimeSerializer.instance, flightTimesDepartureResponseObj.gateDeparture);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, TaxiSerializer.instance, flightTimesDepartureResponseObj.taxi);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, TimeSerializer.instance, flightTimesDepartureResponseObj.takeOff);
        beginStructure.endStructure(serialDescriptor);
    }
}
