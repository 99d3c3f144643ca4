/*
 * Converts ImportFlightsFromFileResponseObj to and from a kotlinx.serialization structure holding
 * a single element, "flights", at index 0. The static block builds the shared singleton and a
 * one-element descriptor that childSerializers, deserialize and serialize all use. Both directions
 * open a composite coder with the descriptor and close it when done, so begin and end calls must
 * stay paired.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ImportFlightsResponseSerializer implements q19 {

    @NotNull
    private static final SerialDescriptor descriptor;
    public static final ImportFlightsResponseSerializer INSTANCE;

    static {
        ImportFlightsResponseSerializer importFlightsResponseSerializer = new ImportFlightsResponseSerializer();
        INSTANCE = importFlightsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.ImportFlightsFromFileResponseObj", importFlightsResponseSerializer, 1);
        // False marks "flights" as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.k("flights", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gqa[] childSerializers() {
        // Element 0's serializer comes from the response class's lazily held child serializers,
        // passed through je4.q before it is returned.
        return new gqa[]{je4.q((gqa) ImportFlightsFromFileResponseObj.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        l1b[] childSerializers = ImportFlightsFromFileResponseObj.childSerializers;
        List list = null;
        boolean running = true;
        // Bit mask of the elements read; it goes to the constructor, which learns from it whether
        // flights was present.
        int seen = 0;
        while (running) {
            // The decoder returns element indices until -1 ends the object. For input holding only
            // flights, the loop reads index 0 and then -1, ending with seen = 1; for an empty
            // object, list stays null and seen stays 0.
            int index = compositeDecoder.h(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous list is passed in, so a repeated "flights" key is decoded with the
                // earlier value available to the decoder.
                list = (List) compositeDecoder.w(serialDescriptor, 0, (gqa) childSerializers[0].getValue(), list);
                seen = 1;
            }
        }
        // Ends the structure opened by b; it is reached only when no unknown index was thrown.
        compositeDecoder.o(serialDescriptor);
        return new ImportFlightsFromFileResponseObj(list, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object obj) {
        ImportFlightsFromFileResponseObj response = (ImportFlightsFromFileResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
        // Flights is written on every call, with no check for a default value, then the structure
        // is closed.
        compositeEncoder.z(serialDescriptor, 0, (gqa) ImportFlightsFromFileResponseObj.childSerializers[0].getValue(), response.flights);
        compositeEncoder.e();
    }
}
