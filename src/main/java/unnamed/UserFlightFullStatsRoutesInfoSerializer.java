/*
 * Converts UserFlightFullStatsRoutesInfo to and from a four-element structure. The list and
 * topVisited elements go through serializers held lazily in SERIALIZER_FIELDS, hasMore is a
 * boolean and totalCount is an int. The static descriptor fixes the element order 0 to 3 that
 * childSerializers, deserialize and serialize all index by, and it marks only totalCount as
 * optional. Every read is bracketed by beginStructure and finish, and every write by
 * beginStructure and endStructure, on that descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightFullStatsRoutesInfoSerializer implements ClassSerializer {
    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with it.
     */
    public static final UserFlightFullStatsRoutesInfoSerializer INSTANCE = new UserFlightFullStatsRoutesInfoSerializer();
    @NotNull
    private static final StructDescriptor descriptor;

    /**
     * The order must match the descriptor indices, since entry i serves element i.
     */
    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] serializerFields = UserFlightFullStatsRoutesInfo.SERIALIZER_FIELDS;
        return new Serializer[]{(Serializer) serializerFields[0].getValue(), (Serializer) serializerFields[1].getValue(), BooleanValueSerializer.INSTANCE, IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = UserFlightFullStatsRoutesInfoSerializer.descriptor;
        StructureDecoder localDecoder = decoder.beginStructure(descriptor);
        LazyValue[] serializerFields = UserFlightFullStatsRoutesInfo.SERIALIZER_FIELDS;
        // Each element read sets one bit (1, 2, 4 or 8) so the constructor can tell present
        // elements from missing ones; input holding only list and hasMore gives 1 | 4 = 5.
        int bitMask = 0;
        boolean localHasMore = false;
        int localTotalCount = 0;
        List localList = null;
        List localTopVisited = null;

        boolean continueDecode = true;
        while (continueDecode) {
            int index = localDecoder.nextIndex(descriptor);
            // -1 ends the structure; elements may arrive in any order, and an index beyond 3
            // raises UnknownFieldException.
            switch(index) {
                case -1:
                    continueDecode = false;
                    break;
                case 0:
                    // The value read so far is passed back in, so a repeated element is decoded
                    // with the earlier list in hand.
                    localList = (List)localDecoder.readSerializable(descriptor, 0, (Serializer) serializerFields[0].getValue(), localList);
                    bitMask |= 1;
                    break;
                case 1:
                    localTopVisited = (List)localDecoder.readSerializable(descriptor, 1, (Serializer) serializerFields[1].getValue(), localTopVisited);
                    bitMask |= 2;
                    break;
                case 2:
                    localHasMore = localDecoder.readBoolean(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    localTotalCount = localDecoder.readInt(descriptor, 3);
                    bitMask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        localDecoder.finish(descriptor);
        return new UserFlightFullStatsRoutesInfo(bitMask, localList, localTopVisited, localHasMore, localTotalCount);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserFlightFullStatsRoutesInfo info = (UserFlightFullStatsRoutesInfo)value;
        StructDescriptor descriptor = UserFlightFullStatsRoutesInfoSerializer.descriptor;
        StructureEncoder localEncoder = encoder.beginStructure(descriptor);
        LazyValue[] serializerFields = UserFlightFullStatsRoutesInfo.SERIALIZER_FIELDS;
        Serializer listSerializer = (Serializer) serializerFields[0].getValue();
        List list = info.list;
        int totalCount = info.totalCount;
        localEncoder.encodeSerializableElement(descriptor, 0, listSerializer, list);
        localEncoder.encodeSerializableElement(descriptor, 1, (Serializer) serializerFields[1].getValue(), info.topVisited);
        localEncoder.encodeBooleanElement(descriptor, 2, info.hasMore);
        // totalCount is optional: it is written only when it differs from its default, the list size
        if (localEncoder.shouldEncodeElementDefault(descriptor, 3) || totalCount != info.list.size()) {
            // With a list of size 3, a totalCount of 3 is left out unless the encoder asks for
            // defaults, while a totalCount of 5 is written.
            localEncoder.encodeIntElement(descriptor, 3, totalCount);
        }
        localEncoder.endStructure(descriptor);
    }

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.domain.user.UserFlightFullStatsRoutesInfo", INSTANCE, 4);
        generatedDescriptor.addElement("list", false);
        generatedDescriptor.addElement("topVisited", false);
        generatedDescriptor.addElement("hasMore", false);
        // The true flag marks totalCount as optional, matching the skip in serialize.
        generatedDescriptor.addElement("totalCount", true);
        descriptor = generatedDescriptor;
    }
}
