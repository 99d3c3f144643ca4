/*
 * Converts between an encoded structure with one element, airline, and a SerializableWrapper2
 * holding that value. Both directions use the descriptor built in the static block and the airline
 * serializer listed by childSerializers. They read or write element index 0 only.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FrequentAirlineResponseObjSerializer implements GeneratedSerializer {
    public static final FrequentAirlineResponseObjSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SearchFlightSuggestionsAirlineSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object object = null;
        // bl keeps the loop running until the decoder reports index -1; bl2 records whether
        // element 0 appeared at least once.
        boolean bl = true;
        boolean bl2 = false;
        int n;
        while (bl) {
            n = compositeDecoder.h(serialDescriptor);
            if (n == -1) {
                bl = false;
                continue;
            }
            // Any index other than 0 or -1 is rejected with UnknownFieldException carrying that
            // index.
            if (n != 0) {
                throw new UnknownFieldException(n);
            }
            // The value read so far is passed along with the descriptor, index and airline
            // serializer, and the call's result replaces it.
            object = compositeDecoder.q(serialDescriptor, 0, SearchFlightSuggestionsAirlineSerializer.INSTANCE, object);
            bl2 = true;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The first argument is 1 when airline was read and 0 when it never appeared, in which
        // case the delegate stays null.
        SerializableWrapper2 serializableWrapper2 = new SerializableWrapper2(bl2 ? 1 : 0, (FlightEventDto)object);
        return serializableWrapper2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SerializableWrapper2 serializableWrapper2 = (SerializableWrapper2)object;
        // The parameter variable is reused to hold the descriptor for the rest of the method.
        object = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)object);
        compositeEncoder.m((SerialDescriptor)object, 0, SearchFlightSuggestionsAirlineSerializer.INSTANCE, serializableWrapper2.delegate);
        compositeEncoder.e();
    }

    static {
        // INSTANCE is assigned inside this expression, so it exists before descriptor is set; both
        // are ready once class initialization ends, with airline as element 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.FrequentAirlineResponseObj", INSTANCE = new FrequentAirlineResponseObjSerializer(), 1);
        pluginGeneratedSerialDescriptor.addElement("airline", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
