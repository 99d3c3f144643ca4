/*
 * kotlinx.serialization serializer for an invite record with three required fields: inviteCode and
 * link (strings) and maxUses (int). deserialize loops over element indices, stores each value and
 * sets one bit per field in seen. It then builds an InviteRequest from the values and the mask.
 * serialize writes the three fields in descriptor index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendsInviteInfoSerializer implements ClassSerializer {
    public static final FriendsInviteInfoSerializer INSTANCE = new FriendsInviteInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 3, is the element count. It must match the number of addElement
        // calls and the childSerializers array.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.friends.FriendsInviteInfo", INSTANCE, 3);
        generated.addElement("inviteCode", false);
        generated.addElement("link", false);
        generated.addElement("maxUses", false);
        descriptor = generated;
    }

    @Override
    @NotNull
    public final Serializer[] childSerializers() {
        // Array positions follow element indices: 0 inviteCode, 1 link, 2 maxUses.
        Serializer[] arr = new Serializer[3];
        arr[0] = StringSerializer.INSTANCE;
        arr[1] = StringSerializer.INSTANCE;
        arr[2] = IntSerializer.INSTANCE;
        return arr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String inviteCode = null;
        boolean z = true;
        // seen collects one bit per decoded field: 1 for inviteCode, 2 for link, 4 for maxUses.
        // For example, input with only inviteCode and maxUses gives 1 | 4 = 5. Fields never read
        // stay null or 0.
        int seen = 0;
        int maxUses = 0;
        String link = null;
        while (z) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    inviteCode = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    link = composite.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    maxUses = composite.decodeIntElement(descriptor2, 2);
                    seen |= 4;
                    break;
                default:
                    // An index outside 0-2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // The constructor takes inviteCode, seen, maxUses and link, which is not the element index
        // order.
        return new InviteRequest(inviteCode, seen, maxUses, link);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        InviteRequest inviteRequest = (InviteRequest) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Elements are written in index order 0, 1, 2, with no presence mask.
        composite.encodeStringElement(descriptor2, 0, inviteRequest.inviteCode);
        composite.encodeStringElement(descriptor2, 1, inviteRequest.link);
        composite.encodeIntElement(descriptor2, 2, inviteRequest.maxUses);
        composite.endStructure(descriptor2);
    }
}
