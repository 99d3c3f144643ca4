/*
 * Serializes UserReferralRewardsInfo.Item as four required elements: id, period and price as ints,
 * and available as a boolean, in that index order. The descriptor is built once in the static
 * initializer, and childSerializers lists the element serializers in the same order. deserialize
 * records which elements arrived in a bit mask and hands it to the Item constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserReferralRewardsItemSerializer implements ClassSerializer {
    public static final UserReferralRewardsItemSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        UserReferralRewardsItemSerializer userReferralRewardsItemSerializer = new UserReferralRewardsItemSerializer();
        INSTANCE = userReferralRewardsItemSerializer;
        // The element count of 4 matches the four addElement calls, and their order fixes the
        // indices 0 to 3 used by both deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserReferralRewardsInfo.Item", userReferralRewardsItemSerializer, 4);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("period", false);
        pluginDescriptor.addElement("price", false);
        pluginDescriptor.addElement("available", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        boolean elementBoolean = false;
        // Bit n is set when element n is decoded: input with only id and available gives 1 | 8 =
        // 9, while period and price stay 0.
        int mask = 0;
        int elementInt = 0;
        int elementInt2 = 0;
        int elementInt3 = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure value and stops the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                elementInt = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                elementInt2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                elementInt3 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                // Any index past 3 throws UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                elementBoolean = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new UserReferralRewardsInfo.Item(mask, elementInt, elementInt2, elementInt3, elementBoolean);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Three IntSerializer entries followed by BooleanSerializer, matching indices 0 to 3.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new Serializer[]{intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserReferralRewardsInfo.Item item = (UserReferralRewardsInfo.Item) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.u(0, item.id, serialDescriptor);
        compositeEncoderBeginStructure.u(1, item.period, serialDescriptor);
        compositeEncoderBeginStructure.u(2, item.price, serialDescriptor);
        // Index 3 is written as a boolean, matching decodeBooleanElement in deserialize.
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 3, item.available);
        compositeEncoderBeginStructure.e();
    }
}
