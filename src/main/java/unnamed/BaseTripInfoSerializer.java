/*
 * Reads and writes a seven-field trip record through a serial descriptor, matching each element
 * index to one child serializer. The constructor fixes the element names and their order.
 * childSerializers, deserialize and serialize all depend on that same index order, so reordering
 * one of them without the others misaligns fields. Two injected serializers cover the generic id
 * and flight types. Connections and totalDistance come from the lazily built
 * FlightTripBase.childSerializers array at positions 5 and 6. Decoding rebuilds the object through
 * a FlightTripBase constructor that also receives a bitmask of the fields seen.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BaseTripInfoSerializer implements GeneratedSerializer {
    @NotNull
    private final SerialDescriptor descriptor;
    /**
     * Serializer for element 0, the id; typeParametersSerializers also reports it first.
     */
    public final Serializer idSerializer;
    /**
     * Serializer for the flights value; every use wraps it in NullableSerializer, so element 4 may
     * hold null.
     */
    public final Serializer flightSerializer;

    public BaseTripInfoSerializer(Serializer serializer1, Serializer serializer2) {
        // Each element is added with false, so none is marked optional; indices 0 to 6 follow the
        // order of these addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.trip.base.BaseTripInfoImpl", this, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("durationMinutes", false);
        serialDescriptor.addElement("flights", false);
        serialDescriptor.addElement("connections", false);
        serialDescriptor.addElement("totalDistance", false);
        descriptor = serialDescriptor;
        idSerializer = serializer1;
        flightSerializer = serializer2;
    }

    @Override
    @NotNull
    public final Serializer[] childSerializers() {
        // Only entries 5 and 6 of the shared lazy array are read here, each resolved when getValue
        // is called.
        LazyValue[] lazyValueArr = FlightTripBase.childSerializers;
        return new Serializer[]{
                idSerializer,
                LocalDateSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                new NullableSerializer(flightSerializer),
                (Serializer) lazyValueArr[5].getValue(),
                (Serializer) lazyValueArr[6].getValue()
        };
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = FlightTripBase.childSerializers;
        List flightsList = null;
        ItemKey itemKey = null;
        LocalDate localDate = null;
        String str = null;
        long j2 = 0L;
        boolean zDecodeNext = true;
        // i3 collects one bit per decoded element: id 1, date 2, name 4, durationMinutes 8,
        // flights 16, connections 32, totalDistance 64. A record with every field yields 127.
        int i3 = 0;
        List list3 = null;
        FlightSerialMeta.Distance totalDistanceObj = null;
        while (zDecodeNext) {
            // Elements may arrive in whatever order the decoder yields them; the loop ends only
            // when it returns -1.
            int iH = beginStructure.decodeElementIndex(serialDescriptor);
            switch (iH) {
                case -1: // READ_DONE
                    zDecodeNext = false;
                    break;
                case 0: // id
                    // The previously decoded value is passed back, so a repeated index gives the
                    // decoder what was already read.
                    itemKey = (ItemKey) beginStructure.decodeSerializableElement(serialDescriptor, 0, (Serializer) this.idSerializer, itemKey);
                    i3 |= 1;
                    break;
                case 1: // date
                    localDate = (LocalDate) beginStructure.decodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, localDate);
                    i3 |= 2;
                    break;
                case 2: // name
                    str = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i3 |= 4;
                    break;
                case 3: // durationMinutes
                    j2 = beginStructure.decodeLongElement(serialDescriptor, 3);
                    i3 |= 8;
                    break;
                case 4: // flights
                    // A new NullableSerializer is built each time index 4 appears, which lets
                    // flights decode as null.
                    flightsList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, new NullableSerializer(this.flightSerializer), flightsList);
                    i3 |= 16;
                    break;
                case 5: // connections
                    list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (Serializer) lazyValueArr[5].getValue(), list3);
                    i3 |= 32;
                    break;
                case 6: // totalDistance
                    totalDistanceObj = (FlightSerialMeta.Distance) beginStructure.decodeSerializableElement(serialDescriptor, 6, (Serializer) lazyValueArr[6].getValue(), totalDistanceObj);
                    i3 |= 64;
                    break;
                default:
                    // Any index outside 0..6 means the decoder and this switch disagree about the
                    // element layout.
                    throw new UnknownFieldException(iH);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Fields that were never seen keep their initial values (null, or 0 for durationMinutes),
        // and the mask is handed over with them.
        return new FlightTripBase<>(i3, itemKey, localDate, str, j2, flightsList, list3, totalDistanceObj);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(@NotNull ValueEncoder encoder, Object value) {
        // A value that is not a FlightTripBase fails with ClassCastException before anything is
        // written.
        FlightTripBase self = (FlightTripBase) value;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = FlightTripBase.childSerializers;
        // All seven elements are written every time in index order, including a null flights value
        // through the nullable wrapper.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (Serializer) this.idSerializer, self.id);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, LocalDateSerializer.INSTANCE, self.date);
        beginStructure.encodeStringElement(serialDescriptor, 2, self.name);
        beginStructure.encodeLongElement(serialDescriptor, 3, self.durationMinutes);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, new NullableSerializer(this.flightSerializer), self.flights);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, (Serializer) lazyValueArr[5].getValue(), self.connections);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (Serializer) lazyValueArr[6].getValue(), self.totalDistance);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    @NotNull
    public final Serializer[] typeParametersSerializers() {
        // The order matches the constructor arguments: the id serializer first, then the flight
        // serializer.
        return new Serializer[]{this.idSerializer, this.flightSerializer};
    }
}
