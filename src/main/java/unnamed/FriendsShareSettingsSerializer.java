/*
 * Converts FriendsShareSettingsResponse to and from kotlinx.serialization form with two nullable
 * Boolean elements: shareMyFlights at index 0 and shareFlightStats at index 1. One shared instance
 * is created together with its descriptor during class initialization. Decoding takes the elements
 * in whatever order the decoder yields them and tracks in a bit mask which ones arrived. Encoding
 * hands both elements to the encoder on every call.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendsShareSettingsSerializer implements ClassSerializer {
    public static final FriendsShareSettingsSerializer INSTANCE;

    static {
        FriendsShareSettingsSerializer friendsShareSettingsSerializer = new FriendsShareSettingsSerializer();
        INSTANCE = friendsShareSettingsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_friends.api.response.FriendsShareSettingsResponseObj", friendsShareSettingsSerializer, 2);
        // Neither element is optional in the descriptor, although each value may be null.
        serialDescriptor.addElement("shareMyFlights", false);
        serialDescriptor.addElement("shareFlightStats", false);
        descriptor = serialDescriptor;
    }

    @NotNull
    private static final SerialDescriptor descriptor;

    @NotNull
    public Serializer[] childSerializers() {
        // Wrapping each serializer in nullable lets an explicit null be written and read for
        // either flag.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new Serializer[]{
                BuiltinSerializers.nullable(booleanSerializer),
                BuiltinSerializers.nullable(booleanSerializer)
        };
    }

    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Object shareMyFlights = null;
        // Bit 1 is set for shareMyFlights and bit 2 for shareFlightStats. Input holding only
        // shareFlightStats as false gives mask 2, with shareMyFlights null and shareFlightStats
        // false.
        int mask = 0;
        Object shareFlightStats = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The nullable decode yields null for an explicit null in the input, and
                    // casting that null to Boolean at the end does not fail.
                    shareMyFlights = composite.decodeNullableSerializableElement(
                            serialDescriptor, 0, BooleanSerializer.INSTANCE, shareMyFlights);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    // Indices other than 0, 1 and the end marker -1 throw UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    shareFlightStats = composite.decodeNullableSerializableElement(
                            serialDescriptor, 1, BooleanSerializer.INSTANCE, shareFlightStats);
                    mask |= 2;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new FriendsShareSettingsResponse(mask, (Boolean) shareMyFlights, (Boolean) shareFlightStats);
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(@NotNull ValueEncoder encoder, @NotNull Object item) {
        FriendsShareSettingsResponse value = (FriendsShareSettingsResponse) item;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Both elements go to the encoder on every call, whether or not they are null.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, value.shareMyFlights);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, value.shareFlightStats);
        composite.endStructure(serialDescriptor);
    }
}
