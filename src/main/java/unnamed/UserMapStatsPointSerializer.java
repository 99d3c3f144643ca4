/*
 * Encodes and decodes a five-element record with kotlinx.serialization. The elements are four
 * doubles followed by one int, and the decoded values are stored in a MapBoundsSpec. The
 * descriptor, built once in the static block, fixes the element names and indices 0 to 4.
 * childSerializers, deserialize and serialize all depend on that order. Every element is
 * registered as not optional.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserMapStatsPointSerializer implements GeneratedSerializer {
    public static final UserMapStatsPointSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserMapStatsPointSerializer serializerDetail = new UserMapStatsPointSerializer();
        INSTANCE = serializerDetail;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.UserMapStatsPointObj", serializerDetail, 5);
        generatedDescriptor.addElement("depLat", false);
        generatedDescriptor.addElement("depLon", false);
        generatedDescriptor.addElement("arrLat", false);
        generatedDescriptor.addElement("arrLon", false);
        generatedDescriptor.addElement("count", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 to 3 share the double serializer and slot 4 uses the int serializer, matching
        // the descriptor indices one to one.
        KSerializer[] serializers = new KSerializer[5];
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        serializers[0] = doubleSerializer;
        serializers[1] = doubleSerializer;
        serializers[2] = doubleSerializer;
        serializers[3] = doubleSerializer;
        serializers[4] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UserMapStatsPointSerializer.descriptor;
        double firstX = 0.0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        double firstY = 0.0;
        double secondX = 0.0;
        double secondY = 0.0;
        int zoomLevel = 0;
        // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4. Reading all five gives 31, and reading only
        // the first two gives 3.
        int seenMask = 0;
        boolean running = true;
        while(running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    firstX = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    firstY = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    secondX = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    secondY = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    zoomLevel = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is the first constructor argument, ahead of the four doubles and the int,
        // unlike the element order.
        return new MapBoundsSpec(seenMask, firstX, firstY, secondX, secondY, zoomLevel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserMapStatsPointSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        MapBoundsSpec mapBoundsSpec = (MapBoundsSpec)object;
        SerialDescriptor serialDescriptor = UserMapStatsPointSerializer.descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeDoubleElement(serialDescriptor, 0, mapBoundsSpec.firstX);
        elementEncoder.encodeDoubleElement(serialDescriptor, 1, mapBoundsSpec.firstY);
        elementEncoder.encodeDoubleElement(serialDescriptor, 2, mapBoundsSpec.secondX);
        elementEncoder.encodeDoubleElement(serialDescriptor, 3, mapBoundsSpec.secondY);
        elementEncoder.encodeIntElement(serialDescriptor, 4, mapBoundsSpec.zoomLevel);
        elementEncoder.endStructure(serialDescriptor);
    }
}
