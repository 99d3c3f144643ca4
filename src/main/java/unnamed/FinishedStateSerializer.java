/*
 * kotlinx.serialization serializer for State.Finished, whose only field is one required int,
 * "count". The descriptor is built once in the static block and shared by both directions. Element
 * index 0 always means count, in the descriptor, in childSerializers and in both encode and
 * decode.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FinishedStateSerializer implements ClassSerializer
{
    @NotNull
    private static final SerialDescriptor descriptor;
    public static final FinishedStateSerializer INSTANCE;
    
    static {
        INSTANCE = new FinishedStateSerializer();
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserEmailImportStatusInfo.State.Finished", FinishedStateSerializer.INSTANCE, 1);
        // The false flag marks count as not optional.
        generated.addElement("count", false);
        descriptor = generated;
    }
    
    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[] { IntSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seenFields = 0;
        int count = 0;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 is
            // rejected with UnknownFieldException.
            final int index = composite.decodeElementIndex(descriptor);
            Label_0093: {
                if (index == -1) {
                    break Label_0093;
                }
                switch (index) {
                    default: {
                        throw new UnknownFieldException(index);
                    }
                    case 0: {
                        count = composite.decodeIntElement(descriptor, 0);
                        // Bit 0 of seenFields records that count was read. For example, input
                        // holding count 3 yields seenFields 1 and count 3, while input without
                        // count yields 0 and 0.
                        seenFields |= 0x1;
                        continue;
                    }
                }
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        // The seen-field mask travels to the Finished constructor along with the value.
        return new UserEmail.State.Finished(seenFields, count);
    }
    
    @Override
    public final void serialize(final ValueEncoder valueEncoder, final Object o) {
        final UserEmail.State.Finished finished = (UserEmail.State.Finished)o;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder composite = valueEncoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, finished.count);
        composite.endStructure(descriptor);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return FinishedStateSerializer.descriptor;
    }
}
