/*
 * Serializer for UserReferralRewardsResponseObj with three elements: milesBalance at index 0,
 * hasProSubscription at 1 and a nullable rewards list at 2. The descriptor is built once at class
 * load. childSerializers, deserialize and serialize must all use the same index order. Decoding
 * accepts elements in any order and records which ones it saw. Encoding always writes all three
 * elements in index order.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserReferralRewardsResponseObjSerializer implements ClassSerializer {

    public static final UserReferralRewardsResponseObjSerializer INSTANCE = new UserReferralRewardsResponseObjSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 3 must match the three addElement calls below and the indexes used
        // in the methods.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.UserReferralRewardsResponseObj", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("milesBalance", false);
        pluginGeneratedSerialDescriptor.addElement("hasProSubscription", false);
        pluginGeneratedSerialDescriptor.addElement("rewards", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final Serializer[] childSerializers() {
        // The rewards serializer is read lazily from the model's $childSerializers slot 2 and made
        // nullable, matching the decode and encode paths.
        return new Serializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BaseHandle.nullable((Serializer) UserReferralRewardsResponseObj.$childSerializers[2].getValue())};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ValueProvider[] lazySerializers = UserReferralRewardsResponseObj.$childSerializers;
        // Bitmask of elements read: 1 is milesBalance, 2 is hasProSubscription and 4 is rewards.
        // For example, input with only milesBalance and rewards gives 5.
        int elementsSeen = 0;
        boolean decoding = true;
        List list = null;
        boolean hasProSubscription = false;
        int milesBalance = 0;
        while (decoding) {
            // An index of -1 ends the structure. Any index above 2 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                elementsSeen |= 1;
                milesBalance = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            } else if (index == 1) {
                elementsSeen |= 2;
                hasProSubscription = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                elementsSeen |= 4;
                // The list read so far is passed as the previous value, so a repeated rewards
                // element is decoded with the earlier list available.
                list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (Serializer) lazySerializers[2].getValue(), list);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The bitmask goes to the model constructor together with the decoded values. Absent
        // elements arrive as 0, false or null. The list is passed before the boolean.
        return new UserReferralRewardsResponseObj(elementsSeen, milesBalance, list, hasProSubscription);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(ValueEncoder encoder, Object obj) {
        UserReferralRewardsResponseObj responseObj = (UserReferralRewardsResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ValueProvider[] lazySerializers = UserReferralRewardsResponseObj.$childSerializers;
        // Writes the three elements in index order with the same lazily resolved rewards
        // serializer used when decoding.
        compositeEncoder.u(0, responseObj.milesBalance, serialDescriptor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, responseObj.hasProSubscription);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (Serializer) lazySerializers[2].getValue(), responseObj.rewards);
        compositeEncoder.e();
    }
}
