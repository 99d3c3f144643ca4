/*
 * Serializes and deserializes AllFriendsTripsResponseObj, a structure with a single element named
 * trips, through kotlinx.serialization composite encoders and decoders. One static descriptor is
 * built when the class loads and is shared by every call. Decoding reads element indices until the
 * end marker, then builds the object from trips and a bit mask of the elements seen. Encoding
 * always writes trips at index 0.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AllFriendsTripsResponseSerializer implements q19 {
    public static final AllFriendsTripsResponseSerializer INSTANCE = new AllFriendsTripsResponseSerializer();
    @NotNull
    private static final fag descriptor;

    static {
        // The element count of 1 must match the single k call below and the one-entry arrays used
        // by both directions.
        i8e serialDescriptor = new i8e("ru.obletro.i_friends.api.response.AllFriendsTripsResponseObj", INSTANCE, 1);
        serialDescriptor.k("trips", false);
        descriptor = serialDescriptor;
    }
    @Override
    public final gqa[] childSerializers() {
        return new gqa[]{je4.q((gqa) AllFriendsTripsResponseObj.childSerializers[0].getValue())};
    }
    @Override
    public final Object deserialize(hs4 decoder) {
        fag desc = AllFriendsTripsResponseSerializer.descriptor;
        ds3 compositeDecoder = decoder.b(desc);
        l1b[] serializers = AllFriendsTripsResponseObj.childSerializers;
        List trips = null;
        int reading = 1;
        int flags = 0;
        while(reading != 0) {
            int index = compositeDecoder.h(desc);
            // -1 marks the end of the structure
            if(index != -1) {
                if(index != 0) {
                    // Index 0 is the only known element, so any other non-negative index fails
                    // here instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                trips = (List)compositeDecoder.w(desc, 0, (gqa) serializers[0].getValue(), trips);
                // Bit 0 records that trips was read; with no trips element in the input, the
                // constructor gets null and mask 0.
                flags = 1;
                continue;
            }
            reading = 0;
        }

        compositeDecoder.o(desc);
        return new AllFriendsTripsResponseObj(trips, flags);
    }
    @Override
    public final fag getDescriptor() {
        return AllFriendsTripsResponseSerializer.descriptor;
    }
    @Override
    public final void serialize(c16 encoder, Object value) {
        AllFriendsTripsResponseObj response = (AllFriendsTripsResponseObj)value;
        fag desc = AllFriendsTripsResponseSerializer.descriptor;
        es3 compositeEncoder = encoder.b(desc);
        compositeEncoder.z(desc, 0, (gqa) AllFriendsTripsResponseObj.childSerializers[0].getValue(), response.trips);
        compositeEncoder.e();
    }
}
