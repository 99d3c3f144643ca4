/*
 * kotlinx.serialization serializer for the ShareWithFamily quick action, a type with no
 * properties. It writes an empty structure and reads one back. The single INSTANCE is also passed
 * to its own descriptor, which declares zero elements.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ShareWithFamilyActionSerializer implements ClassSerializer {
    public static final ShareWithFamilyActionSerializer INSTANCE = new ShareWithFamilyActionSerializer();
    @NotNull
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "ru.obletro.domain.flights.QuickActionsInfo.Action.ShareWithFamily",
            ShareWithFamilyActionSerializer.INSTANCE, 0);

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[0];
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ShareWithFamilyActionSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // With no declared elements, any index other than -1 is unexpected and throws
        // UnknownFieldException.
        final int index = composite.decodeElementIndex(descriptor);
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        composite.endStructure(descriptor);
        // A new ShareWithFamily is built with 0 as its constructor argument once the structure is
        // closed.
        return new QuickActionsInfo.Action.ShareWithFamily(0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShareWithFamilyActionSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        QuickActionsInfo.Action.ShareWithFamily action = (QuickActionsInfo.Action.ShareWithFamily) value;
        // The value is only cast, so anything that is not a ShareWithFamily throws
        // ClassCastException; none of its contents are written.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
