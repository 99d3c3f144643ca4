/*
 * kotlinx.serialization serializer for Statistic.Flights, described as a structure named "flights"
 * with two int elements: total and averageFlightDurationMinutes. One shared instance owns the
 * descriptor built in the static block. deserialize accepts the elements in any order by index,
 * and serialize writes them as index 0 and then index 1.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightsSerializer implements ClassSerializer {
    public static final FlightsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new FlightsSerializer();
        // The element count is 2, and both elements are added with false for their optional flag.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("flights", ((ClassSerializer)FlightsSerializer.INSTANCE), 2);
        generatedDescriptor.addElement("total", false);
        generatedDescriptor.addElement("averageFlightDurationMinutes", false);
        descriptor = ((SerialDescriptor)generatedDescriptor);
    }

    @Override
    @NotNull
    public Serializer[] childSerializers() {
        // The order must match the descriptor: index 0 is total and index 1 is the average in
        // minutes.
        Serializer[] serializers = new Serializer[2];
        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FlightsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit 0 marks total as read and bit 1 the average. The mask goes to the Flights
        // constructor with the values; for example, reading only total gives mask 1 and average 0.
        int seenMask = 0;
        int total = 0;
        int averageMinutes = 0;
        while(decoding) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    averageMinutes = composite.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                }

                total = composite.decodeIntElement(serialDescriptor, 0);
                seenMask |= 1;
                continue;
            }

            decoding = false;
        }

        composite.endStructure(serialDescriptor);
        return new Statistic.Flights(seenMask, total, averageMinutes);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return FlightsSerializer.descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Statistic.Flights flights = (Statistic.Flights)value;
        SerialDescriptor serialDescriptor = FlightsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.u(0, flights.total, serialDescriptor);
        composite.u(1, flights.averageFlightDurationMinutes, serialDescriptor);
        composite.e();
    }
}
