/*
 * Converts invite response objects to and from any kotlinx.serialization format through one shared
 * INSTANCE. The descriptor built once in the static block fixes three elements in order: two
 * strings, then an integer. childSerializers, deserialize and serialize all rely on indices 0 to 2
 * matching that order. Reordering the addElement calls without changing all three methods would
 * pair values with the wrong serializers.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendsInviteResponseSerializer implements GeneratedSerializer {
    public static final FriendsInviteResponseSerializer INSTANCE = new FriendsInviteResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 3 is the element count and must equal the number of addElement calls
        // that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.api.response.FriendsInviteResponseObj", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("inviteCode", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("maxUses", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position in this array is the element index, so index 2 gets the nullable Int serializer
        // and indices 0 and 1 share the String serializer.
        KSerializer serializerQ = BaseHandle.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, serializerQ};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(serialDescriptor);
        String strL = null;
        boolean z = true;
        // Bitmask of the elements actually read: bit 1 for inviteCode, 2 for link, 4 for maxUses.
        // For example, input holding only inviteCode and maxUses yields 1 | 4 = 5, which is passed
        // to the constructor with the values.
        int i = 0;
        String strL2 = null;
        Integer num = null;
        while (z) {
            int iH = compositeDecoderB.decodeElementIndex(serialDescriptor);
            // An index of -1 marks the end of the structure and stops the loop; the fields stay
            // null if their elements never appeared.
            if (iH == -1) {
                z = false;
            } else if (iH == 0) {
                strL = compositeDecoderB.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (iH == 1) {
                strL2 = compositeDecoderB.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                if (iH != 2) {
                    // Any index outside 0 to 2 raises UnknownFieldException rather than being
                    // skipped.
                    throw new UnknownFieldException(iH);
                }
                // The previous num is passed in, so a repeated maxUses element is decoded with the
                // earlier value at hand.
                num = (Integer) compositeDecoderB.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                i |= 4;
            }
        }
        compositeDecoderB.endStructure(serialDescriptor);
        return new FriendsInviteResponseObj(i, strL, strL2, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FriendsInviteResponseObj value2 = (FriendsInviteResponseObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
        compositeEncoderB.encodeStringElement(serialDescriptor, 0, value2.inviteCode);
        compositeEncoderB.encodeStringElement(serialDescriptor, 1, value2.link);
        // maxUses may be null and is written through the nullable path; the two strings are
        // written directly.
        compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value2.maxUses);
        compositeEncoderB.e();
    }
}
