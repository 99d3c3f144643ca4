/*
 * kotlinx.serialization serializer for an aircraft stats record with seven fields: a long id,
 * three strings, and a nullable int, string and FlightsRef. The descriptor is built once in the
 * static block and shared by serialize and deserialize. Element indexes 0 to 6 must agree across
 * the descriptor, childSerializers, the deserialize switch and the serialize calls. Deserialize
 * records which fields arrived in a bit mask and passes it to the record's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAircraftSerializer implements GeneratedSerializer {

    public static final UserStatsAircraftSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserStatsAircraftSerializer serializer = new UserStatsAircraftSerializer();
        INSTANCE = serializer;
        // The element count of 7 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAircraftsObj.UserStatsAircraftObj", serializer, 7);
        // The order of these calls fixes the indexes 0 to 6. The false argument marks each element
        // as not optional.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("tailNumber", false);
        pluginDescriptor.addElement("airline", false);
        pluginDescriptor.addElement("model", false);
        pluginDescriptor.addElement("flightsCount", false);
        pluginDescriptor.addElement("flightsRef", false);
        pluginDescriptor.addElement("singleFlight", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i here serves element i. The last three are wrapped as nullable, matching the
        // nullable decode and encode calls.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FlightsRefSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer flightsCount = null;
        String flightsRef = null;
        FlightsRef singleFlight = null;
        boolean loop = true;
        // Bit i is set once element i is decoded. If only id and model arrive, the mask is 1|8 =
        // 9.
        int bitField = 0;
        long id = 0L;
        String tailNumber = null;
        String airline = null;
        String model = null;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder receiverDecoder = decoder.beginStructure(serialDescriptor);

        // decodeElementIndex returns -1 when the input has no more elements, and that ends the
        // loop. Elements may arrive in any order.
        while (loop) {
            int idx = receiverDecoder.decodeElementIndex(serialDescriptor);
            switch (idx) {
                case 0:
                    id = receiverDecoder.decodeLongElement(serialDescriptor, 0);
                    bitField |= 1;
                    break;
                case 1:
                    tailNumber = receiverDecoder.decodeStringElement(serialDescriptor, 1);
                    bitField |= 2;
                    break;
                case 2:
                    airline = receiverDecoder.decodeStringElement(serialDescriptor, 2);
                    bitField |= 4;
                    break;
                case 3:
                    model = receiverDecoder.decodeStringElement(serialDescriptor, 3);
                    bitField |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous one, so a repeated key simply
                    // overwrites it.
                    flightsCount = (Integer) receiverDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 4, IntSerializer.INSTANCE, flightsCount);
                    bitField |= 16;
                    break;
                case 5:
                    flightsRef = (String) receiverDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 5, StringSerializer.INSTANCE, flightsRef);
                    bitField |= 32;
                    break;
                case 6:
                    singleFlight = (FlightsRef) receiverDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 6, FlightsRefSerializer.INSTANCE, singleFlight);
                    bitField |= 64;
                    break;
                case -1:
                    loop = false;
                    break;
                default:
                    // Any index other than 0 to 6 or -1 aborts decoding.
                    throw new UnknownFieldException(idx);
            }
        }

        // Closes the structure opened by beginStructure; it must run after the loop and before
        // returning.
        receiverDecoder.endStructure(serialDescriptor);
        // A field that never arrived keeps its start value here (0 or null), and its bit stays
        // clear, so the constructor can tell it was absent.
        return new UserStatsAircraftsObj.UserStatsAircraftObj(bitField, id, tailNumber, airline, model, flightsCount, flightsRef, singleFlight);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails here with ClassCastException.
        UserStatsAircraftsObj.UserStatsAircraftObj aircraft = (UserStatsAircraftsObj.UserStatsAircraftObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder receiverEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order, including nulls for the last three, so the
        // output always carries all seven.
        receiverEncoder.encodeLongElement(serialDescriptor, 0, aircraft.id);
        receiverEncoder.encodeStringElement(serialDescriptor, 1, aircraft.tailNumber);
        receiverEncoder.encodeStringElement(serialDescriptor, 2, aircraft.airline);
        receiverEncoder.encodeStringElement(serialDescriptor, 3, aircraft.model);
        receiverEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, aircraft.flightsCount);
        receiverEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, aircraft.flightsRef);
        receiverEncoder.encodeNullableSerializableElement(serialDescriptor, 6, FlightsRefSerializer.INSTANCE, aircraft.singleFlight);
        receiverEncoder.endStructure(serialDescriptor);
    }

}
