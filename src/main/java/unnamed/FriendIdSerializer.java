/*
 * Kotlinx serializer for ItemKey.Friend, which carries one long field called "value". The static
 * descriptor names the class and declares that single element. deserialize reads elements until
 * the decoder reports that none are left, and serialize writes only the value.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendIdSerializer implements ClassSerializer
{
    public static final FriendIdSerializer INSTANCE = new FriendIdSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;
    
    static {
        // The element count of 1 must match the single addElement call and the single child
        // serializer.
        final ClassDescriptorBuilder builder = new ClassDescriptorBuilder("ru.obletro.domain.flights.trip.base.BaseTripInfo.Id.Friend", FriendIdSerializer.INSTANCE, 1);
        // The false flag marks the element as not optional, so the value has to be present in the
        // input.
        builder.addElement("value", false);
        descriptor = builder;
    }
    
    @Override
    public final Serializer[] childSerializers() {
        // Index 0 is encoded as a long, which matches decodeLongElement and encodeLongElement
        // below.
        return new Serializer[] { LongSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = FriendIdSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(getDescriptor);
        int reading = 1;
        long value = 0L;
        int seen = 0;
        // The loop runs until decodeElementIndex returns -1, meaning no elements remain.
        while (reading != 0) {
            final int index = composite.decodeElementIndex(getDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is rejected, so unexpected fields make decoding fail
                    // instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                value = composite.decodeLongElement(getDescriptor, 0);
                // seen is a bitmask of the fields read. With no value present it stays 0 and value
                // stays 0L, and the constructor receives both.
                seen = 1;
            }
            else {
                reading = 0;
            }
        }
        // endStructure is called only after the loop ends normally. An UnknownFieldException skips
        // it.
        composite.endStructure(getDescriptor);
        return new ItemKey.Friend(seen, value);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return FriendIdSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final ItemKey.Friend friend = (ItemKey.Friend)o;
        final SerialDescriptor getDescriptor = FriendIdSerializer.descriptor;
        final CompositeEncoder beginStructure = valueEncoder.beginStructure(getDescriptor);
        // The value is always written at index 0, with no check for a default value.
        beginStructure.encodeLongElement(getDescriptor, 0, friend.value);
        beginStructure.endStructure(getDescriptor);
    }
}
