/*
 * Encodes and decodes FlightEvent.Diverted as a structure of three elements: a nullable airport, a
 * required arrivalTime and an optional nullable continuedBy. The static descriptor fixes the
 * element order and indices that childSerializers, serialize and deserialize all rely on, so they
 * must change together. Decoding records in a bit mask which elements actually arrived and passes
 * that mask with the values to the Diverted constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LandedSerializer implements ClassSerializer {
    public static final LandedSerializer INSTANCE = new LandedSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count. The true flag marks continuedBy as optional, so
        // input may leave it out.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightTimelineState.Diverted", INSTANCE, 3);
        serialDesc.addElement("airport", false);
        serialDesc.addElement("arrivalTime", false);
        serialDesc.addElement("continuedBy", true);
        descriptor = serialDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Same order as the descriptor: indices 0 and 2 accept null, and index 1 does not.
        return new Serializer[]{BaseHandle.nullable(DivertedAirportInfoSerializer.INSTANCE), ZonedDateTimeSerializer.INSTANCE, BaseHandle.nullable(ContinuedByInfoSerializer.INSTANCE)};
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        FlightEvent.Diverted diverted = (FlightEvent.Diverted) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        DivertedCompanion companion = FlightEvent.Diverted.Companion;
        output.encodeNullableSerializableElement(serialDesc, 0, DivertedAirportInfoSerializer.INSTANCE, diverted.airport);
        output.encodeSerializableElement(serialDesc, 1, ZonedDateTimeSerializer.INSTANCE, diverted.arrivalTime);
        // A null continuedBy is left out of the output unless output.B() returns true.
        if (output.B() || diverted.continuedBy != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ContinuedByInfoSerializer.INSTANCE, diverted.continuedBy);
        }
        output.e();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        ContinuedByInfo continuedBy;
        ZonedDateTime arrivalTime;
        DivertedAirportInfo airport;
        boolean complete = true;
        int bitMask = 0;
        airport = null;
        arrivalTime = null;
        continuedBy = null;

        // Reads elements in whatever order the decoder yields them until it returns -1. Each
        // element seen sets its bit: airport 1, arrivalTime 2 and continuedBy 4. Input holding
        // only airport and arrivalTime therefore leaves bitMask at 3.
        while (complete) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    complete = false;
                    break;
                case 0:
                    airport = (DivertedAirportInfo) input.decodeNullableSerializableElement(serialDesc, 0, DivertedAirportInfoSerializer.INSTANCE, airport);
                    bitMask |= 1;
                    break;
                case 1:
                    arrivalTime = (ZonedDateTime) input.decodeSerializableElement(serialDesc, 1, ZonedDateTimeSerializer.INSTANCE, arrivalTime);
                    bitMask |= 2;
                    break;
                case 2:
                    continuedBy = (ContinuedByInfo) input.decodeNullableSerializableElement(serialDesc, 2, ContinuedByInfoSerializer.INSTANCE, continuedBy);
                    bitMask |= 4;
                    break;
                default:
                    // Any index outside the descriptor's three elements is rejected, not skipped.
                    throw (new UnknownFieldException(index));
            }
        }

        input.endStructure(serialDesc);
        // Elements never read stay null, and the mask passed with them records which ones were
        // present.
        return (new FlightEvent.Diverted(bitMask, airport, arrivalTime, continuedBy));
    }
}
