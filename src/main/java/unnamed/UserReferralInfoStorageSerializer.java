/*
 * Reads and writes UserReferralInfoStorageDTO, whose single element, info at index 0, is encoded
 * by UserReferralInfoSerializer. Decoding and encoding use q and m for it rather than w and z, the
 * same calls PersonalSuggestionsInfo uses for history.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserReferralInfoStorageSerializer implements q19 {

    public static final UserReferralInfoStorageSerializer INSTANCE;
    @NotNull
    private static final fag descriptor;

    @Override
    public final gqa[] childSerializers() {
        return new gqa[]{UserReferralInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(hs4 decoder) {
        fag descriptor = UserReferralInfoStorageSerializer.descriptor;
        ds3 composite = decoder.b(descriptor);
		// Bit 0 is set once info is read. If -1 comes before any element, mask 0 and a null info
		// reach the DTO constructor.
		int mask = 0;
        ReferralInfo info = null;
        while (true) {
			int lookup = composite.h(descriptor);
			if (lookup == -1) {
				break;
			} else if (lookup == 0) {
				// The current info is passed back as the last argument of each read.
				info = (ReferralInfo) composite.q(descriptor, 0, UserReferralInfoSerializer.INSTANCE, info);
				mask = mask | 1;
			} else {
				throw new UnknownFieldException(lookup);
			}
        }
        composite.o(descriptor);
        return new UserReferralInfoStorageDTO(mask, info);
    }

    @Override
    public final fag getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(c16 encoder, Object value) {
        UserReferralInfoStorageDTO referralInfo = (UserReferralInfoStorageDTO) value;
        fag descriptor = UserReferralInfoStorageSerializer.descriptor;
        es3 composite = encoder.b(descriptor);
        composite.m(descriptor, 0, UserReferralInfoSerializer.INSTANCE, referralInfo.info);
        composite.e();
    }

    static {
        // INSTANCE comes before the descriptor, which is built with it.
        INSTANCE = new UserReferralInfoStorageSerializer();
        i8e generatedDescriptor = new i8e("ru.obletro.i_user.repository.referral.UserReferralInfoStorageDTO", INSTANCE, 1);
        generatedDescriptor.k("info", false);
        descriptor = generatedDescriptor;
    }
}
