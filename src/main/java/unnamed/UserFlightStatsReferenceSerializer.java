/*
 * kotlinx.serialization serializer for UserFlightStatsFlightsReference with three elements:
 * reference as a String, count as an Int and singleFlight as a nullable Flight. The static block
 * builds INSTANCE and the descriptor once. getDescriptor, deserialize and serialize all use that
 * descriptor, and childSerializers lists element serializers in the same index order 0, 1, 2.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsReferenceSerializer implements GeneratedSerializer {
    
    public static final UserFlightStatsReferenceSerializer INSTANCE;
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @NotNull private static final SerialDescriptor descriptor;
    
    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = UserFlightStatsReferenceSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean shouldContinue = true;
        String referenceText = null;
        int flightsAdded = 0;
        // Bit mask of elements seen: 1 for reference, 2 for count, 4 for singleFlight. For
        // example, input holding only reference and singleFlight gives 5, which is passed to the
        // constructor along with the values.
        int fieldsSet = 0;
        UserFlightStatsFlights.Flight singleFlight = null;
        while (shouldContinue) {
            index = beginStructure.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements. Indexes outside 0–2 raise
            // UnknownFieldException.
            if (index == -1) {
                shouldContinue = false;
            } else if (index == 0) {
                referenceText = beginStructure.decodeStringElement(descriptor, 0);
                fieldsSet |= 1;
            } else if (index == 1) {
                flightsAdded = beginStructure.decodeIntElement(descriptor, 1);
                fieldsSet |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                singleFlight = (UserFlightStatsFlights.Flight) beginStructure.decodeNullableSerializableElement(
                        descriptor, 2, FlightSerializer.INSTANCE, singleFlight);
                fieldsSet |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        return new UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference(fieldsSet, referenceText, flightsAdded, singleFlight);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FlightSerializer.INSTANCE)};
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference value = (UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference)
                obj;
        SerialDescriptor descriptor = UserFlightStatsReferenceSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes all three elements every time, in index order, with singleFlight allowed to be
        // null.
        beginStructure.encodeStringElement(descriptor, 0, value.reference);
        beginStructure.encodeIntElement(descriptor, 1, value.count);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, FlightSerializer.INSTANCE, value.singleFlight);
        beginStructure.endStructure(descriptor);
    }
    
    static {
        UserFlightStatsReferenceSerializer self = new UserFlightStatsReferenceSerializer();
        INSTANCE = self;
        // INSTANCE is assigned first because the descriptor is built with it as its serializer.
        // false on each element marks it as not optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.user.UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference",
                self,
                3
        );
        descriptor2.addElement("reference", false);
        descriptor2.addElement("count", false);
        descriptor2.addElement("singleFlight", false);
        descriptor = descriptor2;
    }
}
