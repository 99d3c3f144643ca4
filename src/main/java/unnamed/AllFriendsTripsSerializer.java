/*
 * Serializes and deserializes the friends-trips DTO, whose only element is the trips list at index
 * 0. One shared instance owns a static descriptor with a single element slot. deserialize walks
 * the element indexes the decoder reports until it gets -1, and serialize writes trips at index 0.
 * Both directions, and childSerializers, take the list serializer from
 * AllFriendsTripsDto.childSerializers[0], so they stay in step with that lazily built entry.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AllFriendsTripsSerializer implements ClassSerializer {
    public static final AllFriendsTripsSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AllFriendsTripsSerializer serializer = new AllFriendsTripsSerializer();
        instance = serializer;
        // The element count of 1 must match the single index handled in deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.repository.AllFriendsTripsDTO", serializer, 1);
        serialDescriptor.k("trips", false);
        descriptor = serialDescriptor;
    }

    @Override
    @NotNull
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer)AllFriendsTripsDto.childSerializers[0].getValue()};
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = AllFriendsTripsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        LazyValue[] childSerializers = AllFriendsTripsDto.childSerializers;
        int reading = 1;
        // seen becomes 1 only if a trips element was read; it goes to the DTO constructor with
        // trips, which stays null otherwise.
        int seen = 0;
        List trips = null;
        while(reading != 0) {
            int index = compositeDecoder.h(serialDescriptor);
            if(index == -1) {
                reading = 0;
            }
            else {
                // Any index other than 0 or -1 throws instead of being skipped.
                if(index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The current trips value is passed in and replaced by the result, so a repeated
                // element leaves the last returned list.
                trips = (List)compositeDecoder.q(serialDescriptor, 0, (Serializer)childSerializers[0].getValue(), trips);
                seen = 1;
            }
        }
        compositeDecoder.o(serialDescriptor);
        return new AllFriendsTripsDto(trips, seen);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return AllFriendsTripsSerializer.descriptor;
    }

    @Override
    public final void serialize(@NotNull ValueEncoder encoder, @NotNull Object value) {
        SerialDescriptor serialDescriptor = AllFriendsTripsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.m(serialDescriptor, 0, (Serializer)AllFriendsTripsDto.childSerializers[0].getValue(), ((AllFriendsTripsDto)value).trips);
        compositeEncoder.e();
    }
}
