/*
 * Describes what the my-flights tab screen shows: either the placeholder Empty or a Data snapshot
 * with toolbar, items, multiselect summary and flags. Both expose the refresh and tooltip fields
 * the screen can read from any state.
 */
package ru.obletro.byair.features.my_flights_tab

import androidx.compose.runtime.Stable

import ru.obletro.uikit.TextSource

import unnamed.MultiselectSummary
import unnamed.MyFlightsItem
import unnamed.MyFlightsToolbar
import unnamed.TooltipState
import unnamed.ViewState

@Stable
sealed interface MyFlightsTabState : ViewState {
    val isRefreshing: Boolean
    val isRefreshEnabled: Boolean
    val friendsFlightsTooltip: TooltipState

    /**
     * Refresh is neither running nor allowed while empty, and the tooltip is built with its flag
     * off.
     */
    object Empty : MyFlightsTabState {
        override val isRefreshing = false
        override val isRefreshEnabled = false
        override val friendsFlightsTooltip = TooltipState(
            TextSource.StringSource(""),
            TextSource.StringSource(""),
            false
        )
    }

    data class Data(
        val toolbar: MyFlightsToolbar,
        val items: List<MyFlightsItem>,
        val isAddFlightVisible: Boolean,
        val multiselectBar: MultiselectSummary?,
        val isLoading: Boolean,
        val multiselectEnabled: Boolean,
        override val isRefreshing: Boolean,
        override val isRefreshEnabled: Boolean,
        override val friendsFlightsTooltip: TooltipState
    ) : MyFlightsTabState
}
