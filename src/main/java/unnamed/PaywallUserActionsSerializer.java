/*
 * Converts a paywall counters record (app launches, user actions and the time it was last shown)
 * to and from a three-element structure. Every element is registered as optional. serialize writes
 * an element only when it is non-zero or when the output asks for defaults to be encoded.
 * deserialize records in a bit mask which elements arrived, then passes the mask to the DTO
 * constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PaywallUserActionsSerializer implements GeneratedSerializer {
    public static final PaywallUserActionsSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The order matches elements 0, 1 and 2: two ints followed by a long.
        return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = PaywallUserActionsSerializer.descriptor;
        ElementDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;
        int userActions = 0;
        int appLaunches = 0;
        long lastTimeShownMs = 0L;
        // Bit 0, 1 or 2 is set when appLaunches, userActions or lastTimeShownMs is read. An input
        // holding only lastTimeShownMs yields mask 4, with both counts left at 0.
        int mask = 0;

        while (running) {
            int index = input.nextElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    appLaunches = input.readIntElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    userActions = input.readIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    lastTimeShownMs = input.readLongElement(descriptor, 2);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        return new PaywallUserActionsDTO(mask, appLaunches, userActions, lastTimeShownMs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PaywallUserActionsDTO actions = (PaywallUserActionsDTO) value;
        SerialDescriptor descriptor = PaywallUserActionsSerializer.descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor);
        // With appLaunches = 3 and the other two fields at 0, only element 0 is written, unless
        // shouldEncodeElementDefault returns true for one of the other elements.
        if (output.shouldEncodeElementDefault(descriptor, 0) || actions.appLaunches != 0) {
            output.encodeIntElement(descriptor, 0, actions.appLaunches);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || actions.userActions != 0) {
            output.encodeIntElement(descriptor, 1, actions.userActions);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || actions.lastTimeShownMs != 0L) {
            output.encodeLongElement(descriptor, 2, actions.lastTimeShownMs);
        }

        output.endStructure(descriptor);
    }

    static {
        PaywallUserActionsSerializer serializer = new PaywallUserActionsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsDTO", serializer, 3);
        // The true flag marks each element as optional, which is what allows the zero-valued
        // elements to be left out of the output.
        generatedDescriptor.addElement("appLaunches", true);
        generatedDescriptor.addElement("userActions", true);
        generatedDescriptor.addElement("lastTimeShownMs", true);
        descriptor = generatedDescriptor;
    }
}
