/*
 * Converts a user-stats airline alliance model info to and from kotlinx.serialization formats. A
 * static descriptor names four fields (id, name, imageUrl, flightsReference) by index 0 to 3, and
 * childSerializers, deserialize and serialize must all use that same index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAirlineAllianceModelInfoSerializer implements GeneratedSerializer{

    public static final UserStatsAirlineAllianceModelInfoSerializer INSTANCE = new UserStatsAirlineAllianceModelInfoSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Four elements are declared, and each is added with optional set to false.
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo",
                INSTANCE,
                4);
        pgsd.addElement("id", false);
        pgsd.addElement("name", false);
        pgsd.addElement("imageUrl", false);
        pgsd.addElement("flightsReference", false);
        descriptor = pgsd;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Order must match the descriptor indices: long id, string name, nullable string imageUrl and
     * the flights reference.
     */
    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, BuiltinSerializers.getNullable(stringSerializer), UserFlightStatsReferenceSerializer.INSTANCE};
    }

    /**
     * Reads elements in any order the decoder reports until it returns -1, recording each one in
     * the seen mask before building the value.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserStatsAirlineAllianceModelInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // bit mask of the elements that were present in the input
        int seen = 0;
        long id = 0L;
        String name = null;
        String imageUrl = null;
        UserFlightStats.Reference flightsReference = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The value read so far is passed in as the previous value, so a repeated
                    // element gets the earlier result.
                    imageUrl = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imageUrl);
                    seen |= 4;
                    break;
                case 3:
                    flightsReference = (UserFlightStats.Reference) input.decodeSerializableElement(descriptor, 3, UserFlightStatsReferenceSerializer.INSTANCE, flightsReference);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 fails the whole decode rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The seen mask goes to the constructor together with the field values, so the model
        // receives which fields were present.
        return new UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo(seen, id, name, imageUrl, flightsReference);

    }

    /**
     * Writes all four elements in index order; imageUrl goes through the nullable path, so a null
     * image URL is encoded as null.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo info = (UserStatsAirlineAllianceInfo.UserStatsAirlineAllianceModelInfo) value;
        SerialDescriptor descriptor = UserStatsAirlineAllianceModelInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, info.id);
        output.encodeStringElement(descriptor, 1, info.name);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, info.imageUrl);
        output.encodeSerializableElement(descriptor, 3, UserFlightStatsReferenceSerializer.INSTANCE, info.flightsReference);
        output.e();
    }
}
