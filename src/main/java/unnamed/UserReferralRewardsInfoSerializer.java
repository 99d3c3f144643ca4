/*
 * Encodes and decodes the referral rewards record as a three-field structure: an int miles
 * balance, a rewards list whose serializer comes lazily from the record class, and a boolean
 * subscription flag. Decoding accepts the fields in whatever order the decoder reports them. It
 * notes in a bit mask which ones arrived and passes that mask to the record constructor with the
 * values.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserReferralRewardsInfoSerializer implements ClassSerializer 
{
    public static final UserReferralRewardsInfoSerializer instance;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        instance=new UserReferralRewardsInfoSerializer();
        // Field indexes follow the order of the addElement calls: 0 is the balance, 1 the rewards,
        // 2 the flag; false marks each field as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor=new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserReferralRewardsInfo", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("milesBalance", false);
        pluginGeneratedSerialDescriptor.addElement("rewards", false);
        pluginGeneratedSerialDescriptor.addElement("hasProSubscription", false);

        descriptor=pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index 1 of the lazy array holds the rewards list serializer, which is resolved on first
        // use.
        LazyValue[] lazySerializers = UserReferralRewardsInfo.serializers;
        return new Serializer[]{IntSerializer.INSTANCE, (Serializer)lazySerializers[1].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UserReferralRewardsInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = UserReferralRewardsInfo.serializers;
        List rewards = null;
        boolean hasProSubscription = false;
        int milesBalance = 0;
        int presentMask = 0;
        // Loops until the decoder returns -1, the end-of-structure index; any other index outside
        // 0 to 2 throws UnknownFieldException.
        while (true) {
            final int element = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (element == -1) {
                break;
            }
            if (element != 0) {
                if (element != 1) {
                    if (element != 2) {
                        throw new UnknownFieldException(element);
                    }
                    hasProSubscription = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    presentMask |= 0x4;
                }
                else {
                    // Passes the previous rewards value so the decoder can merge or replace it if
                    // the field appears again.
                    rewards = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (Serializer)lazySerializers[1].getValue(), rewards);
                    presentMask |= 0x2;
                }
            }
            else {
                milesBalance = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                presentMask |= 0x1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Missing fields keep 0, null or false. For example, balance and flag alone give mask 0x5,
        // and the constructor handles the incomplete mask.
        return new UserReferralRewardsInfo(presentMask, milesBalance, rewards, hasProSubscription);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserReferralRewardsInfo userReferralRewardsInfo = (UserReferralRewardsInfo)value;
        SerialDescriptor serialDescriptor = UserReferralRewardsInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = UserReferralRewardsInfo.serializers;
        // Writes all three fields every time, in the index order the descriptor declares.
        compositeEncoder.u(0, userReferralRewardsInfo.milesBalance, serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (Serializer)lazySerializers[1].getValue(), userReferralRewardsInfo.rewards);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, userReferralRewardsInfo.hasProSubscription);
        compositeEncoder.e();
    }
}
