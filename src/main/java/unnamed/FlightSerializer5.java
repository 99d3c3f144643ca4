/*
 * Serializes and deserializes the Flight record with kotlinx.serialization as a structure of three
 * elements: a long id and two airports. The static descriptor fixes element names and indices, and
 * childSerializers, deserialize and serialize all rely on that same order: 0 for id, 1 for
 * departure, 2 for arrival. Decoding accepts elements in whatever order the decoder reports them.
 * It records which ones arrived in a bitmask and passes that mask, with the values, to the Flight
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSerializer5 implements ClassSerializer {

    /**
     * Declared before the static block, so INSTANCE is already assigned when the descriptor is
     * built with it as its serializer.
     */
    public static final FlightSerializer5 INSTANCE   = new FlightSerializer5();
    @NotNull
    private static final SerialDescriptor descriptor;
    static {
        // The final argument 3 is the element count; each addElement call passes false, so no
        // element is marked optional.
        PluginGeneratedSerialDescriptor aDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsRecapInfo.Stats.Destinations.Flight", INSTANCE, 3);
        aDescriptor.addElement("id", false);
        aDescriptor.addElement("departure", false);
        aDescriptor.addElement("arrival", false);
        descriptor = aDescriptor;
    }

    @NotNull
    @Override
    public Serializer[] childSerializers() {
        // Array positions must match descriptor indices; positions 1 and 2 share the single
        // AirportSerializer instance.
        Serializer[] serializers = new Serializer[3];
        serializers[0] = LongSerializer.INSTANCE;
        Serializer airportSerializer = AirportSerializer.INSTANCE;
        serializers[0x2] = serializers[0x1] = airportSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Bit 0 marks id, bit 1 departure and bit 2 arrival, so a payload carrying all three
        // yields 7 and one carrying only id yields 1.
        int fieldPositions = 0;
        boolean hasProperty = true;
        long idValue = 0L;
        UserStatsRecapInfo.Stats.Destinations.Flight.Airport departureAirport = null;
        UserStatsRecapInfo.Stats.Destinations.Flight.Airport arrivalAirport = null;
        while (hasProperty) {
            int fieldIdx = dec.decodeElementIndex(descriptor);
            switch (fieldIdx) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    hasProperty = false;
                    break;
                case 0: // field id
                    idValue = dec.decodeLongElement(descriptor, fieldIdx);
                    fieldPositions |= 1;
                    break;
                case 1: // field departure
                    // The previously decoded value is passed back in, so a repeated element is
                    // decoded with the earlier value available.
                    departureAirport = (UserStatsRecapInfo.Stats.Destinations.Flight.Airport) dec.decodeSerializableElement(descriptor, fieldIdx, AirportSerializer.INSTANCE, departureAirport);
                    fieldPositions |= 2;
                    break;
                case 2: // field arrival
                    arrivalAirport = (UserStatsRecapInfo.Stats.Destinations.Flight.Airport) dec.decodeSerializableElement(descriptor, fieldIdx, AirportSerializer.INSTANCE, arrivalAirport);
                    fieldPositions |= 4;
                    break;
                // Any index other than 0, 1 or 2 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(fieldIdx);
            }
        }
        // endStructure runs only after the loop has finished and before the object is built,
        // closing the structure opened by beginStructure.
        dec.endStructure(descriptor);
        return new UserStatsRecapInfo.Stats.Destinations.Flight(fieldPositions, idValue, departureAirport, arrivalAirport);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        UserStatsRecapInfo.Stats.Destinations.Flight flight = (UserStatsRecapInfo.Stats.Destinations.Flight) value;
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        // All three elements are always written, in index order, each using the serializer that
        // childSerializers lists at that position.
        enc.encodeLongElement(descriptor, 0, flight.id);
        AirportSerializer airportSerializer = AirportSerializer.INSTANCE;
        enc.encodeSerializableElement(descriptor, 1, airportSerializer, flight.departure);
        enc.encodeSerializableElement(descriptor, 2, airportSerializer, flight.arrival);
        enc.endStructure(descriptor);
    }
}
