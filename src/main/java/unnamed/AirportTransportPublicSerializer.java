/*
 * Converts an airport public-transport entry to and from a structure of nine indexed elements: id,
 * url, title, description, squareImage, journeyTime, price, tags and transportType. The static
 * block builds one shared instance and the descriptor that names those elements. serialize,
 * deserialize and childSerializers all address the elements by the same indices, 0 to 8. The
 * serializers for tags and transportType are read lazily from the model class's own
 * childSerializers array, while the other elements use fixed singletons.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTransportPublicSerializer implements GeneratedSerializer {
    public static final AirportTransportPublicSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Only slots 7 and 8 of this shared array are read here, and each slot index matches the
        // element index it serves.
        LazyValue[] serializers = AirportFullInfo.AirportTransport.Public.childSerializers;
        // The array order must follow the descriptor's element order, because entry i describes
        // element i. The three strings, the journey time and the price are wrapped as nullable,
        // which matches the nullable reads and writes below.
        return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(JourneyTimeSerializer.INSTANCE), BaseHandle.nullable(AirportTransportPriceInfoSerializer.INSTANCE), (Serializer) serializers[7].getValue(), (Serializer) serializers[8].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = AirportTransportPublicSerializer.descriptor;
        ElementDecoder input = decoder.beginStructure(descriptor);
        LazyValue[] serializers = AirportFullInfo.AirportTransport.Public.childSerializers;
        // Locals start at 0 or null, so an element the input never supplies reaches the
        // constructor with that default and with its mask bit clear.
        boolean running = true;
        long id = 0L;
        String url = null;
        String title = null;
        String description = null;
        String squareImage = null;
        JourneyTime journeyTime = null;
        AirportTransportPriceInfo price = null;
        List tags = null;
        TransportMode transportType = null;
        // Bit i records that element i was read. For example, an input holding only id, url and
        // tags ends with 1 | 2 | 128 = 131.
        int mask = 0;

        while (running) {
            int index = input.nextElementIndex(descriptor);
            switch (index) {
                // Index -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    id = input.readLongElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    url = input.readStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The value read so far is handed back to the decoder as the previous value
                    // for this element.
                    title = (String) input.readNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                    mask |= 4;
                    break;
                case 3:
                    description = (String) input.readNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                    mask |= 8;
                    break;
                case 4:
                    squareImage = (String) input.readNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, squareImage);
                    mask |= 16;
                    break;
                case 5:
                    journeyTime = (JourneyTime) input.readNullableSerializableElement(descriptor, 5, JourneyTimeSerializer.INSTANCE, journeyTime);
                    mask |= 32;
                    break;
                case 6:
                    price = (AirportTransportPriceInfo) input.readNullableSerializableElement(descriptor, 6, AirportTransportPriceInfoSerializer.INSTANCE, price);
                    mask |= 64;
                    break;
                case 7:
                    tags = (List) input.readSerializableElement(descriptor, 7, (Serializer) serializers[7].getValue(), tags);
                    mask |= 128;
                    break;
                case 8:
                    transportType = (TransportMode) input.readSerializableElement(descriptor, 8, (Serializer) serializers[8].getValue(), transportType);
                    mask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed only after the loop has consumed the input, which pairs with the
        // beginStructure call above.
        input.endStructure(descriptor);
        // The mask goes to the constructor along with the values, which are in the same element
        // order as the descriptor.
        return new AirportFullInfo.AirportTransport.Public(mask, id, url, title, description, squareImage, journeyTime, price, tags, transportType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a Public instance; any other type fails this cast with
        // ClassCastException.
        AirportFullInfo.AirportTransport.Public transport = (AirportFullInfo.AirportTransport.Public) value;
        SerialDescriptor descriptor = AirportTransportPublicSerializer.descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor);
        LazyValue[] serializers = AirportFullInfo.AirportTransport.Public.childSerializers;
        // All nine elements are written unconditionally and in index order. A null title,
        // description, image, journey time or price goes through the nullable element calls.
        output.encodeLongElement(descriptor, 0, transport.id);
        output.encodeStringElement(descriptor, 1, transport.url);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, transport.title);
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, transport.description);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, transport.squareImage);
        output.encodeNullableSerializableElement(descriptor, 5, JourneyTimeSerializer.INSTANCE, transport.journeyTime);
        output.encodeNullableSerializableElement(descriptor, 6, AirportTransportPriceInfoSerializer.INSTANCE, transport.price);
        output.encodeSerializableElement(descriptor, 7, (Serializer) serializers[7].getValue(), transport.tags);
        output.encodeSerializableElement(descriptor, 8, (Serializer) serializers[8].getValue(), transport.transportType);
        output.endStructure(descriptor);
    }

    static {
        AirportTransportPublicSerializer serializer = new AirportTransportPublicSerializer();
        INSTANCE = serializer;
        // The element count of 9 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportFullInfo.AirportTransport.Public", serializer, 9);
        // The false flag marks each element as not optional.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("url", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("squareImage", false);
        generatedDescriptor.addElement("journeyTime", false);
        generatedDescriptor.addElement("price", false);
        generatedDescriptor.addElement("tags", false);
        generatedDescriptor.addElement("transportType", false);
        // The descriptor is published only after all nine elements are registered.
        descriptor = generatedDescriptor;
    }
}
