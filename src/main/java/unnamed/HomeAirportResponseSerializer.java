/*
 * Reads and writes the home-airport part of a friend details response, a structure with one
 * nullable string element named "code". deserialize loops over the indexes the decoder yields,
 * keeps the last code it reads, and passes a presence mask with that code to the HomeAirport
 * constructor. serialize always writes the code, even when it is null. The descriptor is built in
 * the static block at the end of the class. Static initializers run in textual order, so INSTANCE
 * is already set by then.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class HomeAirportResponseSerializer implements ClassSerializer {
    public static final HomeAirportResponseSerializer INSTANCE = new HomeAirportResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BaseHandle.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 0 is set once "code" has been read. A mask of 0 means the element was absent, which
        // is not the same as a code that was present but null.
        int fieldsMask = 0;
        boolean running = true;
        String airportCode = null;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                // Index 0 is the only element; any other index except -1 throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Decoded as nullable, so an explicit null is accepted.
                airportCode = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, airportCode);
                fieldsMask |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        return new FriendDetailsResponse.HomeAirport(fieldsMask, airportCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FriendDetailsResponse.HomeAirport response = (FriendDetailsResponse.HomeAirport) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null code is written as a null value, not skipped.
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, response.code);
        output.endStructure(serialDescriptor);
    }


    static {
        // One element; the "code" entry below gets index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.response.FriendDetailsResponseObj.HomeAirportResponseObj", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
