/*
 * Compose view states for the claim referral rewards screen: loading, error with an AppErrorModel,
 * or data with items and optional rewards info. Every state carries toolbar state and exposes a
 * loadingState.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.user.UserReferralRewardsInfo
import unnamed.AppErrorModel as ErrorModel
import unnamed.ScreenLoadingState as LoadingState
import unnamed.ScreenLoadingState.IdleLoadingState

@Stable
sealed interface ClaimReferralRewardsViewState : UiState, ViewState {

    @Stable
    data class Loading(
        val toolbar: ToolbarState
    ) : ClaimReferralRewardsViewState {
        /**
         * This is declared in the body, so it is fixed to IdleLoadingState and left out of the
         * generated equals, hashCode, copy and toString.
         */
        val loadingState: LoadingState = IdleLoadingState
    }

    @Stable
    data class Error(
        val toolbar: ToolbarState,
        val error: ErrorModel
    ) : ClaimReferralRewardsViewState {
        val loadingState: LoadingState = IdleLoadingState
    }

    @Stable
    data class Data(
        val toolbar: ToolbarState,
        val items: List<ScreenItem>,
        val referralRewardsInfo: UserReferralRewardsInfo?,
        val loadingState: LoadingState,
    ) : ClaimReferralRewardsViewState
}
