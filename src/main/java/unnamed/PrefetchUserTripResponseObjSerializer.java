/*
 * A kotlinx.serialization serializer for ServerPlace, kept as a single INSTANCE with one shared
 * descriptor of 11 named elements. deserialize takes elements in whatever order the decoder yields
 * their indices, records which ones it saw in a bitmask, and hands everything to the ServerPlace
 * constructor. serialize writes all 11 elements in index order. childSerializers, deserialize and
 * serialize must agree on the serializer used at each index.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PrefetchUserTripResponseObjSerializer implements ClassSerializer {
    public static final PrefetchUserTripResponseObjSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PrefetchUserTripResponseObjSerializer prefetchUserTripResponseObjSerializer = new PrefetchUserTripResponseObjSerializer();
        INSTANCE = prefetchUserTripResponseObjSerializer;
        // The count of 11 matches the eleven k calls below and the cases 0 to 10 in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.PrefetchUserTripResponseObj", prefetchUserTripResponseObjSerializer, 11);
        // The order here lines up with the decode and encode indices: id goes with case 0, and so
        // on through notificationLevel with case 10.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("date", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("duration", false);
        pluginGeneratedSerialDescriptor.k("flights", false);
        pluginGeneratedSerialDescriptor.k("connections", false);
        pluginGeneratedSerialDescriptor.k("manualConnections", false);
        pluginGeneratedSerialDescriptor.k("distance", false);
        pluginGeneratedSerialDescriptor.k("purpose", false);
        pluginGeneratedSerialDescriptor.k("sources", false);
        pluginGeneratedSerialDescriptor.k("notificationLevel", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Entries 4, 5, 6 and 9 come lazily from ServerPlace.childSerializers at the same
        // positions. Entries 6, 8, 9 and 10 go through BaseHandle.q, and these are the same
        // indices that are decoded with w and encoded with z, rather than q and m.
        LazyValue[] lazyValueArr = ServerPlace.childSerializers;
        StringSerializer stringSerializer = StringSerializer.a;
        return new Serializer[]{LongSerializer.a, LocalDateSerializer.INSTANCE, stringSerializer, LongSerializer.a, (Serializer) lazyValueArr[4].getValue(), (Serializer) lazyValueArr[5].getValue(), BaseHandle.q((Serializer) lazyValueArr[6].getValue()), LongSerializerRef.a, BaseHandle.q(stringSerializer), BaseHandle.q((Serializer) lazyValueArr[9].getValue()), BaseHandle.q(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        LazyValue[] lazyValueArr = ServerPlace.childSerializers;
        // Locals start at 0 or null; a field missing from the input keeps that default and its bit
        // in i stays clear.
        boolean reading = true;
        long id = 0;
        long duration = 0;
        String name = null;
        List flights = null;
        List connections = null;
        List manualConnections = null;
        List sources = null;
        StyleSource distance = null;
        String purpose = null;
        LocalDate date = null;
        String notificationLevel = null;
        // Reading index n sets bit n, so reading id, name and flights gives 1 | 4 | 16 = 21; this
        // mask is the first ServerPlace constructor argument.
        int i = 0;
        while (reading) {
            // -1 ends the loop, and any index outside 0 to 10 throws UnknownFieldException. An
            // index seen twice is decoded again; for the fields read through q or w, the earlier
            // value is passed back in.
            int index = compositeDecoder.h(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.F(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    date = (LocalDate) compositeDecoder.q(serialDescriptor, 1, LocalDateSerializer.INSTANCE, date);
                    i |= 2;
                    break;
                case 2:
                    name = compositeDecoder.l(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    duration = compositeDecoder.F(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    flights = (List) compositeDecoder.q(serialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), flights);
                    i |= 16;
                    break;
                case 5:
                    connections = (List) compositeDecoder.q(serialDescriptor, 5, (Serializer) lazyValueArr[5].getValue(), connections);
                    i |= 32;
                    break;
                case 6:
                    manualConnections = (List) compositeDecoder.w(serialDescriptor, 6, (Serializer) lazyValueArr[6].getValue(), manualConnections);
                    i |= 64;
                    break;
                case 7:
                    // Decoded with LongSerializerRef.a, the same serializer listed at index 7, and
                    // then cast to StyleSource.
                    distance = (StyleSource) compositeDecoder.q(serialDescriptor, 7, LongSerializerRef.a, distance);
                    i |= 128;
                    break;
                case 8:
                    purpose = (String) compositeDecoder.w(serialDescriptor, 8, StringSerializer.a, purpose);
                    i |= 256;
                    break;
                case 9:
                    sources = (List) compositeDecoder.w(serialDescriptor, 9, (Serializer) lazyValueArr[9].getValue(), sources);
                    i |= 512;
                    break;
                case 10:
                    notificationLevel = (String) compositeDecoder.w(serialDescriptor, 10, StringSerializer.a, notificationLevel);
                    i |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // o runs once, after the loop and before the ServerPlace is built.
        compositeDecoder.o(serialDescriptor);
        return new ServerPlace(i, id, date, name, duration, flights, connections, manualConnections, distance, purpose, sources, notificationLevel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ServerPlace place = (ServerPlace) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
        LazyValue[] lazyValueArr = ServerPlace.childSerializers;
        // Writes indices 0 to 10 in order: h for the longs at 0 and 3, v for the string at 2, m
        // for 1, 4, 5 and 7, and z for 6, 8, 9 and 10. The serializers passed match those in
        // childSerializers.
        compositeEncoder.h(serialDescriptor, 0, place.timestampMillis);
        compositeEncoder.m(serialDescriptor, 1, LocalDateSerializer.INSTANCE, place.date);
        compositeEncoder.v(serialDescriptor, 2, place.title);
        compositeEncoder.h(serialDescriptor, 3, place.score);
        compositeEncoder.m(serialDescriptor, 4, (Serializer) lazyValueArr[4].getValue(), place.entries);
        compositeEncoder.m(serialDescriptor, 5, (Serializer) lazyValueArr[5].getValue(), place.tags);
        compositeEncoder.z(serialDescriptor, 6, (Serializer) lazyValueArr[6].getValue(), place.sources);
        compositeEncoder.m(serialDescriptor, 7, LongSerializerRef.a, place.metadata);
        StringSerializer stringSerializer = StringSerializer.a;
        compositeEncoder.z(serialDescriptor, 8, stringSerializer, place.slug);
        compositeEncoder.z(serialDescriptor, 9, (Serializer) lazyValueArr[9].getValue(), place.categories);
        compositeEncoder.z(serialDescriptor, 10, stringSerializer, place.subtitle);
        compositeEncoder.e();
    }
}
