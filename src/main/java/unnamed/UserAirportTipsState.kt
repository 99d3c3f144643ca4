/*
 * Screen state for user airport tips that is always exactly one of four cases: loading, data with
 * items, empty with an action button, or error. Each case carries its own toolbar.
 */
package unnamed

import androidx.compose.runtime.Stable

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else branch.
 */
@Stable
sealed interface UserAirportTipsState : ViewState {
    val toolbar: ToolbarState

    @Stable
    data class Loading(
        override val toolbar: ToolbarState,
    ) : UserAirportTipsState

    @Stable
    data class Data(
        override val toolbar: ToolbarState,
        val items: List<AirportTipItem>,
    ) : UserAirportTipsState

    @Stable
    data class Empty(
        override val toolbar: ToolbarState,
        val action: ButtonState,
    ) : UserAirportTipsState

    @Stable
    data class Error(
        override val toolbar: ToolbarState,
        val error: AppErrorModel,
    ) : UserAirportTipsState
}
