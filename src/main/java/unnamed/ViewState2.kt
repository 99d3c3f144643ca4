package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.user.UserReferralRewardsInfo

@Stable
sealed interface ViewState2 : UiState {

    @Stable
    data class Loading(
        val toolbar: ToolbarState
    ) : ViewState2 {
        /**
         * Loading and Error fix loadingState to IdleLoadingState. Only Data carries a
         * caller-supplied loading state.
         */
        override val loadingState: LoadingState = IdleLoadingState
    }

    @Stable
    data class Error(
        val toolbar: ToolbarState,
        val error: ErrorModel
    ) : ViewState2 {
        override val loadingState: LoadingState = IdleLoadingState
    }

    @Stable
    data class Data(
        val toolbar: ToolbarState,
        val items: List<ScreenItem>,
        val referralRewardsInfo: UserReferralRewardsInfo?,
        override val loadingState: LoadingState,
    ) : ViewState2
}
