/*
 * Serializes a request whose only field is an int rewardId. The static descriptor, shared by both
 * directions, declares that single element at index 0. deserialize loops over element indices
 * until the decoder reports the end, then passes a bitmask of the fields it saw, plus the value,
 * to the request constructor. serialize always writes rewardId.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ClaimReferralRewardRequestSerializer implements ClassSerializer {

    @NotNull
    private static final StructDescriptor descriptor;

    public static final ClaimReferralRewardRequestSerializer INSTANCE = new ClaimReferralRewardRequestSerializer();

    static {
        // The 1 is the element count. The dotted string is the serial name that formats use for
        // this type.
        GeneratedStructDescriptor generatedSerialDescriptor = new GeneratedStructDescriptor("ru.obletro.i_user.api.request.ClaimReferralRewardRequest", INSTANCE, 1);
        // false marks rewardId as not optional.
        generatedSerialDescriptor.addElement("rewardId", false);
        descriptor = generatedSerialDescriptor;
    }
    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 records that rewardId was read. If the input lacks the field, the constructor
        // receives mask 0 with rewardId 0.
        int seenMask = 0;
        int rewardId = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's "no more elements" signal and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    rewardId = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Plain assignment rather than OR is enough because there is only one field
                    // bit.
                    seenMask = 1;
                } else {
                    // Any index other than 0 does not exist in this descriptor and fails the whole
                    // decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ClaimReferralRewardRequest(seenMask, rewardId);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ClaimReferralRewardRequest value = (ClaimReferralRewardRequest) obj;
        StructDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // No default check is made, so rewardId is written even when it is 0.
        beginStructure.encodeIntElement(serialDescriptor, 0, value.rewardId);
        beginStructure.endStructure(serialDescriptor);
    }
}
