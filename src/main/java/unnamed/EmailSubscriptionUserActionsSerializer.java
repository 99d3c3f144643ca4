/*
 * Serializes and deserializes EmailSubscriptionUserActionsDTO as a structure with two optional int
 * elements: appLaunches at index 0 and timesShown at index 1. deserialize loops over element
 * indexes until the decoder reports -1, records each element read in a bit mask, and passes that
 * mask to the DTO constructor. serialize writes each element only under the condition noted there.
 * Indexes, addElement order and childSerializers order must stay aligned.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EmailSubscriptionUserActionsSerializer implements ClassSerializer {
    public static final EmailSubscriptionUserActionsSerializer INSTANCE;
    @NotNull private static final SerialDescriptor descriptor;

    static {
        EmailSubscriptionUserActionsSerializer obj = new EmailSubscriptionUserActionsSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsDTO",
                obj, 2);
        // true marks the element optional, so input may leave it out.
        p.addElement("appLaunches", true);
        p.addElement("timesShown", true);
        descriptor = p;
    }

    @Override
    public final Serializer[] childSerializers() {
        // One IntSerializer per element, in descriptor index order.
        return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean goOn = true;
        // Bit 1 means appLaunches was read and bit 2 means timesShown was read. For example, input
        // with only timesShown gives mask 2, and appLaunches stays 0.
        int bitMask = 0;
        int appLaunches = 0;
        int timesShown = 0;
        while (goOn) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    goOn = false;
                    break;
                case 0:
                    appLaunches = composite.decodeIntElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    timesShown = composite.decodeIntElement(desc, 1);
                    bitMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 fails the decode.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new EmailSubscriptionUserActionsDTO(bitMask, appLaunches, timesShown);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        EmailSubscriptionUserActionsDTO obj = (EmailSubscriptionUserActionsDTO) value;
        SerialDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        // A zero value is left out unless the encoder asks for defaults, and decoding a
        // missing value gives 0 again.
        if (composite.shouldEncodeElementDefault(desc, 0) || obj.appLaunches != 0) {
            composite.encodeIntElement(desc, 0, obj.appLaunches);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || obj.timesShown != 0) {
            composite.encodeIntElement(desc, 1, obj.timesShown);
        }
        composite.endStructure(desc);
    }
}
