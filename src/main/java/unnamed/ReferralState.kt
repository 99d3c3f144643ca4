/*
 * Sealed referral hierarchy of data-less actions, plus one Loaded result that wraps the referral
 * request result.
 */
package unnamed

import ru.obletro.domain.user.UserReferralInfo

internal sealed interface ReferralState {
    sealed interface ReferralAction : ReferralState {
        /**
         * These are plain classes, not objects, so every instance is distinct and equality
         * compares identity.
         */
        class Refresh : ReferralAction
        class Submit : ReferralAction
        class Clear : ReferralAction
        class Retry : ReferralAction
        class Dismiss : ReferralAction
        class Close : ReferralAction
    }

    sealed interface ReferralResultState : ReferralState {
        class Loaded(
            val result: RequestResult<AirportListState<UserReferralInfo>>,
        ) : ReferralResultState
    }
}
