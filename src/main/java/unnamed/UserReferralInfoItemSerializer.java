/*
 * Serializer for a referral item with four elements (name, date, earnedMiles and refunded), held
 * as a singleton with one shared descriptor. deserialize reads elements in whatever order the
 * decoder yields them and records which ones arrived in a bit mask. It passes that mask along with
 * the values to the item constructor. serialize writes all four elements in index order, and
 * childSerializers lists their serializers in the same index order as the descriptor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserReferralInfoItemSerializer implements ClassSerializer {

    public static final UserReferralInfoItemSerializer INSTANCE;
    @NotNull
    private static final StructureDescriptor descriptor;

    static {
        UserReferralInfoItemSerializer userReferralInfoItemSerializer = new UserReferralInfoItemSerializer();
        INSTANCE = userReferralInfoItemSerializer;
        // The order of these elements fixes the indices 0 to 3 used by childSerializers,
        // deserialize and serialize, so reordering the addElement calls means changing all three.
        GeneratedStructureDescriptor generatedDescriptor = new GeneratedStructureDescriptor("ru.obletro.domain.user.UserReferralInfo.Item", userReferralInfoItemSerializer, 4);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("date", false);
        generatedDescriptor.addElement("earnedMiles", false);
        generatedDescriptor.addElement("refunded", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{StringElementSerializer.INSTANCE, ZonedDateTimeSerializer.INSTANCE, IntElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String name = null;
        ZonedDateTime date = null;
        boolean refunded = false;
        int earnedMiles = 0;
        // Bit k of mask is set when element k is read: name sets 1, date 2, earnedMiles 4 and
        // refunded 8. Example: input holding only name and earnedMiles yields mask 5, leaving date
        // null and refunded false.
        int mask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index -1 marks the end of the structure and stops the loop; any index other than 0
            // to 3 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    // The date is read as nullable, and the value read so far is passed in as the
                    // previous one.
                    date = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, date);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    earnedMiles = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    refunded = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                }
            } else {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ReferralInfo.Item(mask, name, date, earnedMiles, refunded);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ReferralInfo.Item item = (ReferralInfo.Item) obj;
        StructureDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, item.name);
        // Only the date is written as nullable; the other three elements are written as plain
        // values.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ZonedDateTimeSerializer.INSTANCE, item.date);
        beginStructure.encodeIntElement(serialDescriptor, 2, item.earnedMiles);
        beginStructure.encodeBooleanElement(serialDescriptor, 3, item.refunded);
        beginStructure.endStructure(serialDescriptor);
    }
}
