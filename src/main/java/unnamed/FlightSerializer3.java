/*
 * Serializes a flight entry as a two-element structure: a long id and a LocalDate departure date.
 * Deserializing loops over the element indices the decoder reports and fills each field. A bit
 * mask records which fields were seen, and that mask goes to the Flight constructor. Serializing
 * writes both elements in order and then closes the structure.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSerializer3 implements ClassSerializer {

    /**
     * Shared stateless instance. The descriptor below passes it as its serializer.
     */
    public static final FlightSerializer3 INSTANCE = new FlightSerializer3();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Element order must match the indices used in serialize and deserialize: id at 0, depDate
        // at 1. Both elements are added as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.ConfirmImportFlightsFromFileRequest.Flight", INSTANCE, 2);
        desc.addElement("id", false);
        desc.addElement("depDate", false);
        descriptor = desc;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{LongSerializer.INSTANCE, LocalDateSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        long id = 0L;
        LocalDate depDate = null;
        boolean reading = true;

        // Bit 0 is set when id is read and bit 1 when depDate is read. For example, reading both
        // gives 3; reading only depDate gives 2 and leaves id at 0.
        int mask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop. Any index other than -1, 0 or 1 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The previously decoded depDate is passed along, so a repeated element is decoded
                // against it.
                depDate = (LocalDate) input.q(desc, 1, LocalDateSerializer.INSTANCE, depDate);
                mask |= 2;
            } else {
                id = input.decodeLongElement(desc, 0);
                mask |= 1;
            }
        }

        input.endStructure(desc);
        return new ConfirmImportFlightsFromFileRequest.Flight(mask, id, depDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ConfirmImportFlightsFromFileRequest.Flight origData = (ConfirmImportFlightsFromFileRequest.Flight) value;
        SerialDescriptor token = descriptor;
        CompositeEncoder staticOutput = encoder.beginStructure(token);
        staticOutput.encodeLongElement(token, 0, origData.id);
        staticOutput.m(token, 1, LocalDateSerializer.INSTANCE, origData.depDate);
        staticOutput.e();
    }
}
