/*
 * Converts PaywallRequest.Action.Upgrade to and from a kotlinx.serialization structure with one
 * required int element, "pendingEmailCount". The static block builds a single INSTANCE and its
 * descriptor, and both directions reuse them.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpgradeProSerializer implements ClassSerializer {
    public static final UpgradeProSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UpgradeProSerializer upgradeProSerializer = new UpgradeProSerializer();
        INSTANCE = upgradeProSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.EmailUpsellInfo.StatsEmailUpsellType.UpgradePro", upgradeProSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("pendingEmailCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i2 = 0;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // i2 holds the decoded count, and i3 becomes 1 to mark the element as present; if
                // the key repeats, the last value wins.
                i2 = beginStructure.decodeIntElement(descriptor2, 0);
                i3 = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The arguments are the seen mask and then the count, so an input with pendingEmailCount 3
        // ends as Upgrade(1, 3), and an empty input as Upgrade(0, 0).
        return new PaywallRequest.Action.Upgrade(i3, i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaywallRequest.Action.Upgrade upgrade = (PaywallRequest.Action.Upgrade) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Only the count is written; the seen mask is not part of the output.
        beginStructure.encodeIntElement(descriptor2, 0, upgrade.pendingEmailCount);
        beginStructure.endStructure(descriptor2);
    }
}
