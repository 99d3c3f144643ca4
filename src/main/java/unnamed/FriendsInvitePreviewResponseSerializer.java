/*
 * kotlinx.serialization serializer for FriendsInvitePreviewResponseObj with two required elements:
 * inviteCode as a string at index 0 and user as a FriendResponse at index 1. The static block
 * builds the single instance and the shared descriptor. deserialize accepts elements in whatever
 * order the decoder reports them and records which ones arrived in a bit mask passed to the
 * constructor; serialize always writes both in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendsInvitePreviewResponseSerializer implements ClassSerializer {
    public static final FriendsInvitePreviewResponseSerializer INSTANCE;
    @NotNull
    private static final StructDescriptor descriptor;

    static {
        INSTANCE = new FriendsInvitePreviewResponseSerializer();
        // The final argument declares two elements and must match the addElement calls below,
        // which mark both as not optional.
        final GeneratedStructDescriptor generatedDescriptor = new GeneratedStructDescriptor("ru.obletro.i_friends.api.response.FriendsInvitePreviewResponseObj", INSTANCE, 2);
        generatedDescriptor.addElement("inviteCode", false);
        generatedDescriptor.addElement("user", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        return new TypeSerializer[] { StringCodec.INSTANCE, FriendResponseSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final StructDescriptor descriptor = FriendsInvitePreviewResponseSerializer.descriptor;
        final StructDecoder composite = decoder.beginStructure(descriptor);
        String inviteCode = null;
        int reading = 1;
        // Bit mask of elements seen: 0x1 for inviteCode and 0x2 for user, so reading both gives 3.
        int n = 0;
        FriendResponse user = null;
        while (reading != 0) {
            // -1 marks the end of the structure and stops the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    user = (FriendResponse) composite.decodeSerializableElement(descriptor, 1, FriendResponseSerializer.INSTANCE, user);
                    n |= 0x2;
                }
                else {
                    inviteCode = composite.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // Missing fields stay null and the mask tells the constructor which fields were read; if
        // only inviteCode is present, the mask is 1.
        return new FriendsInvitePreviewResponseObj(n, inviteCode, user);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return FriendsInvitePreviewResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final FriendsInvitePreviewResponseObj response = (FriendsInvitePreviewResponseObj) o;
        final StructDescriptor descriptor = FriendsInvitePreviewResponseSerializer.descriptor;
        final StructEncoder composite = valueEncoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, response.inviteCode);
        composite.encodeSerializableElement(descriptor, 1, FriendResponseSerializer.INSTANCE, response.user);
        composite.endStructure(descriptor);
    }
}
