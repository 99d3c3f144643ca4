/*
 * kotlinx.serialization serializer that turns a ConnectedFriend into six indexed fields and back
 * through one shared descriptor. The descriptor, childSerializers and both directions use the same
 * index order: id, name, avatarUrl, activeFlightsCount, homeAirportCode, travelStatus. The
 * travelStatus serializer always comes from slot 5 of ConnectedFriend.childSerializers. Decoding
 * records which fields arrived in a bit mask that is passed to the ConnectedFriend constructor
 * along with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendInfoSerializer implements ClassSerializer {
    public static final FriendInfoSerializer INSTANCE = new FriendInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Six elements are registered in index order 0 to 5, with homeAirportCode and travelStatus
        // given true as the second argument and the other four false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.friends.FriendInfo", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("avatarUrl", false);
        pluginGeneratedSerialDescriptor.k("activeFlightsCount", false);
        pluginGeneratedSerialDescriptor.k("homeAirportCode", true);
        pluginGeneratedSerialDescriptor.k("travelStatus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with the descriptor indices, avatarUrl and homeAirportCode accept null,
        // and slot 5 reuses the lazily created travelStatus serializer from ConnectedFriend.
        LazyValue[] lazyValueArr = ConnectedFriend.childSerializers;
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = SerializerUtils.nullable(stringSerializer);
        serializers[3] = IntValueSerializer.INSTANCE;
        serializers[4] = SerializerUtils.nullable(stringSerializer);
        serializers[5] = (KSerializer) lazyValueArr[5].getValue();
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectedFriend connectedFriend = (ConnectedFriend) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
        LazyValue[] lazyValueArr = ConnectedFriend.childSerializers;
        String id = connectedFriend.id;
        AuthResult.TravelStatus travelStatus = connectedFriend.travelStatus;
        String homeAirportCode = connectedFriend.homeAirportCode;
        // id, name, avatarUrl and activeFlightsCount are passed to the encoder on every call, in
        // index order.
        compositeEncoder.v(serialDescriptor, 0, id);
        compositeEncoder.v(serialDescriptor, 1, connectedFriend.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.z(serialDescriptor, 2, stringSerializer, connectedFriend.avatarUrl);
        compositeEncoder.u(3, connectedFriend.activeFlightsCount, serialDescriptor);
        // homeAirportCode is passed only when it is non-null or B() returns true, so with B()
        // false a null code is left out.
        if (compositeEncoder.B() || homeAirportCode != null) {
            compositeEncoder.z(serialDescriptor, 4, stringSerializer, homeAirportCode);
        }
        // In the same way, travelStatus is passed only when it differs from None or B() is true.
        if (compositeEncoder.B() || travelStatus != AuthResult.TravelStatus.None) {
            Object travelStatusSerializer = lazyValueArr[5].getValue();
            compositeEncoder.m(serialDescriptor, 5, (KSerializer) travelStatusSerializer, travelStatus);
        }
        compositeEncoder.e();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object travelStatusSerializer;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        LazyValue[] lazyValueArr = ConnectedFriend.childSerializers;
        // Fields absent from the input stay null, or 0 for activeFlightsCount, and their bit stays
        // clear in seenFields.
        String homeAirportCode = null;
        String id = null;
        String name = null;
        String avatarUrl = null;
        AuthResult.TravelStatus travelStatus = null;
        int activeFlightsCount = 0;
        // Bit n is set as 1 << n for field index n, so reading id, name and activeFlightsCount
        // gives 1 | 2 | 8 = 11.
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            // The loop ends when the index is -1, and fields are accepted in whatever order their
            // indices arrive.
            int index = compositeDecoder.h(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.l(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    name = compositeDecoder.l(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    avatarUrl = (String) compositeDecoder.w(serialDescriptor, 2, StringSerializer.INSTANCE, avatarUrl);
                    seenFields |= 4;
                    break;
                case 3:
                    activeFlightsCount = compositeDecoder.r(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    homeAirportCode = (String) compositeDecoder.w(serialDescriptor, 4, StringSerializer.INSTANCE, homeAirportCode);
                    seenFields |= 16;
                    break;
                case 5:
                    travelStatusSerializer = lazyValueArr[5].getValue();
                    travelStatus = (AuthResult.TravelStatus) compositeDecoder.q(serialDescriptor, 5, (KSerializer) travelStatusSerializer, travelStatus);
                    seenFields |= 32;
                    break;
                default:
                    // An index outside -1 to 5 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.o(serialDescriptor);
        // seenFields goes to the constructor together with the raw values, including nulls for
        // absent fields.
        return new ConnectedFriend(seenFields, id, name, avatarUrl, activeFlightsCount, homeAirportCode, travelStatus);
    }
}
