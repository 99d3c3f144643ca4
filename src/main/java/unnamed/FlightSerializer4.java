/*
 * Reads and writes AircraftDetailsInfo2.Flight as a six-element kotlinx.serialization structure:
 * id, status, time, realTime, iata and cityName. A static block builds the single INSTANCE and
 * then the descriptor naming those elements in index order, which childSerializers, deserialize
 * and serialize all share. The status element goes through the lazily resolved serializer at slot
 * 1 of the Flight serializer table, and realTime is the one element handled as nullable.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSerializer4 implements GeneratedSerializer {

    public static final FlightSerializer4 INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index, so this order must follow the descriptor: long id,
        // status, time, nullable realTime, then two strings.
        Lazy[] cachedSerializers = ((AircraftDetailsInfo2.Flight) null).serializers;
        return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) cachedSerializers[1].getValue(),
                ZonedDateTimeSerializer.INSTANCE, BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE),
                StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ((AircraftDetailsInfo2.Flight) null).serializers;
        boolean reading = true;
        // Bit n of seenMask records that element n was read; reading only id and city, for
        // example, gives 1 | 32 = 33, which is passed with the values to the Flight constructor.
        int seenMask = 0;
        long id = 0L;
        FlightStatus status = null;
        ZonedDateTime time = null;
        ZonedDateTime realTime = null;
        String iata = null;
        String city = null;
        // Elements may arrive in whatever order the decoder reports, and the loop runs until
        // decodeElementIndex returns -1 (DECODE_DONE).
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    KSerializer statusSerializer = (KSerializer)serializers[1].getValue();
                    // The status read so far is passed as the old value, so a repeated element is
                    // decoded with the earlier one available.
                    status = (FlightStatus) composite.decodeSerializableElement(serialDescriptor, 1, statusSerializer, status);
                    seenMask |= 2;
                    break;
                case 2:
                    time = (ZonedDateTime) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer)ZonedDateTimeSerializer.INSTANCE, time);
                    seenMask |= 4;
                    break;
                case 3:
                    realTime = (ZonedDateTime) composite.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer)ZonedDateTimeSerializer.INSTANCE, realTime);
                    seenMask |= 8;
                    break;
                case 4:
                    iata = composite.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    city = composite.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                // Any index outside 0 to 5 stops decoding with UnknownFieldException carrying that
                // index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built; elements never read stay at 0 or
        // null and their bits stay clear in seenMask.
        composite.endStructure(serialDescriptor);
        return new AircraftDetailsInfo2.Flight(seenMask, id, status, time, realTime, iata, city);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        AircraftDetailsInfo2.Flight flight = (AircraftDetailsInfo2.Flight)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ((AircraftDetailsInfo2.Flight) null).serializers;
        // Every element is written in index order, and a null realTime goes through the nullable
        // encoder rather than being skipped.
        composite.encodeLongElement(serialDescriptor, 0, flight.id);
        KSerializer statusSerializer = (KSerializer)serializers[1].getValue();
        composite.encodeSerializableElement(serialDescriptor, 1, statusSerializer, flight.status);
        composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer)ZonedDateTimeSerializer.INSTANCE, flight.time);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer)ZonedDateTimeSerializer.INSTANCE, flight.realTime);
        composite.encodeStringElement(serialDescriptor, 4, flight.iata);
        composite.encodeStringElement(serialDescriptor, 5, flight.cityName);
        composite.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new FlightSerializer4();
        // INSTANCE must exist before this line because the descriptor is handed the serializer;
        // each addElement call fixes that name's index, and false marks none of the six as
        // optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BaseAircraftDetailsInfo.Flight", (GeneratedSerializer)INSTANCE, 6);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("time", false);
        generatedDescriptor.addElement("realTime", false);
        generatedDescriptor.addElement("iata", false);
        generatedDescriptor.addElement("cityName", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }
}
