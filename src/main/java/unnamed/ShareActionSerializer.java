/*
 * Serializer for a Share action that has no fields. The descriptor declares zero elements,
 * serialization writes an empty structure, and deserialization accepts only a structure that ends
 * immediately.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ShareActionSerializer implements q19
{
    public static final ShareActionSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;
    
    static {
        final ShareActionSerializer shareActionSerializer = new ShareActionSerializer();
        INSTANCE = shareActionSerializer;
        // Descriptor with the action's serial name, this serializer as its owner, and 0 elements.
        descriptor = new i8e("ru.obletro.domain.flights.QuickActionsInfo.Action.Share", shareActionSerializer, 0);
    }
    
    @Override
    public final gqa[] childSerializers() {
        return new gqa[0];
    }
    
    @Override
    public final Object deserialize(final hs4 decoder) {
        final fag descriptor = getDescriptor();
        final ds3 compositeDecoder = decoder.b(descriptor);
        final int index = compositeDecoder.h(descriptor);
        // An index of -1 means decoding is done with no field read, which yields a new Share. Any
        // other index is rejected with UnknownFieldException, since the descriptor has no
        // elements.
        if (index == -1) {
            compositeDecoder.o(descriptor);
            return new QuickActionsInfo.Action.Share(0);
        }
        throw new UnknownFieldException(index);
    }
    
    @Override
    public final fag getDescriptor() {
        return ShareActionSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final QuickActionsInfo.Action.Share share = (QuickActionsInfo.Action.Share)o;
        // Opens and immediately closes a structure, so nothing from the action is written.
        valueEncoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
