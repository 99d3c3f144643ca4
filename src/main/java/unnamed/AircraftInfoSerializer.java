/*
 * Converts UserStatsAircraftInfo values to and from any kotlinx.serialization format as a
 * five-element structure: id as a long, tailNumber, airlineName and model as strings, and
 * flightsReference through UserFlightStatsReferenceSerializer. The static block builds the shared
 * descriptor once. serialize, deserialize and childSerializers all use element indices 0 to 4 in
 * that same order, so a change to one must be made in all of them.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftInfoSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which passes INSTANCE into the descriptor. Static
     * initializers run in text order, so declaring it later would hand the descriptor a null.
     */
    public static final AircraftInfoSerializer INSTANCE = new AircraftInfoSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array position equals element index, matching the addElement order in the static block.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, UserFlightStatsReferenceSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // bit set of the element indices that were decoded
        int mask = 0;
        long id = 0;
        String tailNumber = null;
        String airlineName = null;
        String model = null;
        UserFlightStats.UserFlightStatsFlightsReference flightsReference = null;
        boolean continueDecoding = true;
        while (continueDecoding) {
            // Formats may deliver elements in any order, so the loop asks for the next index until
            // the decoder returns -1. A repeated index overwrites the earlier value.
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                continueDecoding = false;
            } else if (index == 0) {
                id = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 0);
                // Each decoded element sets bit 1 << index. For example, decoding only id and
                // model gives mask 1 | 8 = 9, which the constructor receives along with the
                // values.
                mask |= 1;
            } else if (index == 1) {
                tailNumber = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                airlineName = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                model = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                mask |= 8;
            } else {
                if (index != 4) {
                    // Any index other than -1 and 0 to 4 throws UnknownFieldException, so
                    // endStructure is never reached.
                    throw new UnknownFieldException(index);
                }
                // The current flightsReference, null unless index 4 was already seen, is passed as
                // the previous value for the decoder to use.
                flightsReference = (UserFlightStats.UserFlightStatsFlightsReference) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 4, UserFlightStatsReferenceSerializer.INSTANCE, flightsReference);
                mask |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new UserFlightFullStatsAircraftsInfo.UserStatsAircraftInfo(mask, id, tailNumber, airlineName, model, flightsReference);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UserFlightFullStatsAircraftsInfo.UserStatsAircraftInfo value = (UserFlightFullStatsAircraftsInfo.UserStatsAircraftInfo) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        StructureEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // All five elements are written every time, in index order, matching the descriptor where
        // each element is added as not optional.
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 0, value.id);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.tailNumber);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, value.airlineName);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, value.model);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 4, UserFlightStatsReferenceSerializer.INSTANCE, value.flightsReference);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsAircraftsInfo.UserStatsAircraftInfo", INSTANCE, 5);
        // The false argument marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("tailNumber", false);
        pluginGeneratedSerialDescriptor.addElement("airlineName", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("flightsReference", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
