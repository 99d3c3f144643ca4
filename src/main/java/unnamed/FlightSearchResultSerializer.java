/*
 * kotlinx.serialization serializer for FlightSearchResult, with ten elements in a fixed index
 * order: id, flightIata, airline, status, durationMinutes, departure, arrival, codeshareId,
 * timelines and friends. The static block builds the descriptor under those names, and
 * deserialize, serialize and childSerializers all rely on that same order. status and friends take
 * their serializers from the lazy values in FlightSearchResult.childSerializers, and the rest use
 * fixed instances. codeshareId is the only nullable element.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightSearchResultSerializer implements ClassSerializer {
    public static final FlightSearchResultSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only the lazy entries at indexes 3 and 9 are read here; each is resolved on its first
        // getValue.
        LazyValue[] lazySerializers = FlightSearchResult.childSerializers;
        long id = 0L;
        long durationMinutes = 0L;
        Long codeshareId = null;
        String flightIata = null;
        Airline airline = null;
        FlightStatus status = null;
        FlightTime departure = null;
        FlightTime arrival = null;
        Carrier timelines = null;
        List friends = null;
        // Bit i is set when element i is read. For example, reading only id and flightIata gives
        // 0b11 = 3. The mask is passed as the first FlightSearchResult constructor argument.
        int mask = 0;
        // Stays non-zero while elements remain. It is cleared when decodeElementIndex returns -1,
        // the decoder's end-of-structure value.
        int reading = 1;

        // Elements are taken in whatever order the decoder reports. Each index writes only its own
        // local variable and mask bit.
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    flightIata = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current local is passed as the previous value; this matters only if the
                    // same index shows up twice.
                    airline = (Airline)composite.decodeSerializableElement(serialDescriptor, 2, AirlineSerializer.instance, airline);
                    mask |= 4;
                    break;
                case 3:
                    status = (FlightStatus)composite.decodeSerializableElement(serialDescriptor, 3, (Serializer)lazySerializers[3].getValue(), status);
                    mask |= 8;
                    break;
                case 4:
                    durationMinutes = composite.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    departure = (FlightTime)composite.decodeSerializableElement(serialDescriptor, 5, FlightTimeSerializer.instance, departure);
                    mask |= 32;
                    break;
                case 6:
                    arrival = (FlightTime)composite.decodeSerializableElement(serialDescriptor, 6, FlightTimeSerializer.instance, arrival);
                    mask |= 64;
                    break;
                case 7:
                    // This is the only element read through the nullable path, so codeshareId may
                    // be null even when bit 128 is set.
                    codeshareId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, codeshareId);
                    mask |= 128;
                    break;
                case 8:
                    timelines = (Carrier)composite.decodeSerializableElement(serialDescriptor, 8, TimelinesSerializer.instance, timelines);
                    mask |= 256;
                    break;
                case 9:
                    friends = (List)composite.decodeSerializableElement(serialDescriptor, 9, (Serializer)lazySerializers[9].getValue(), friends);
                    mask |= 512;
                    break;
                default:
                    // Any index other than -1 or 0 to 9 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDescriptor);
        // Fields that were not read stay at their local defaults: 0 for the two longs and null for
        // the rest.
        return new FlightSearchResult(mask, id, flightIata, airline, status, durationMinutes, departure, arrival, codeshareId, timelines, friends);
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazySerializers = FlightSearchResult.childSerializers;
        // Entries must line up with the descriptor indexes 0 to 9. The long at index 7 is wrapped
        // as nullable to match codeshareId.
        return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, AirlineSerializer.instance, (Serializer)lazySerializers[3].getValue(), LongSerializer.INSTANCE, FlightTimeSerializer.instance, FlightTimeSerializer.instance, BuiltinSerializers.getNullable(LongSerializer.INSTANCE), TimelinesSerializer.instance, (Serializer)lazySerializers[9].getValue()};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        FlightSearchResult result = (FlightSearchResult)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = FlightSearchResult.childSerializers;
        // Every element is written in index order, with nothing skipped. The codeshareId element
        // goes through the nullable encoder so that null can be written.
        composite.encodeLongElement(serialDescriptor, 0, result.id);
        composite.encodeStringElement(serialDescriptor, 1, result.flightIata);
        composite.encodeSerializableElement(serialDescriptor, 2, AirlineSerializer.instance, result.airline);
        composite.encodeSerializableElement(serialDescriptor, 3, (Serializer)lazySerializers[3].getValue(), result.status);
        composite.encodeLongElement(serialDescriptor, 4, result.durationMinutes);
        composite.encodeSerializableElement(serialDescriptor, 5, FlightTimeSerializer.instance, result.departure);
        composite.encodeSerializableElement(serialDescriptor, 6, FlightTimeSerializer.instance, result.arrival);
        composite.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, result.codeshareId);
        composite.encodeSerializableElement(serialDescriptor, 8, TimelinesSerializer.instance, result.timelines);
        composite.encodeSerializableElement(serialDescriptor, 9, (Serializer)lazySerializers[9].getValue(), result.friends);
        composite.endStructure(serialDescriptor);
    }

    static {
        // instance is assigned first because the descriptor below takes it as its serializer;
        // built any later, the descriptor would get null.
        instance = new FlightSearchResultSerializer();
        // The element count passed here must equal the number of addElement calls below, which is
        // ten.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.FlightSearchResultInto", instance, 10);
        generated.addElement("id", false);
        generated.addElement("flightIata", false);
        generated.addElement("airline", false);
        generated.addElement("status", false);
        generated.addElement("durationMinutes", false);
        generated.addElement("departure", false);
        generated.addElement("arrival", false);
        generated.addElement("codeshareId", false);
        generated.addElement("timelines", false);
        generated.addElement("friends", false);
        descriptor = generated;
    }
}
