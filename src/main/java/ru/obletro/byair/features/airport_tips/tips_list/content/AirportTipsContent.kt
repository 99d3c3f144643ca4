/*
 * Chooses the body of the airport tips screen from the view state. Each of the four state kinds,
 * Loading, Empty, Error and Data, goes to its own composable. That composable gets the narrowed
 * state, the same event callback and the same modifier.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.TipsViewState as AirportTipsState
import unnamed.AirportTipsViewEvent

@Composable
fun AirportTipsContent(
    state: AirportTipsState,
    onViewEvent: (AirportTipsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Smart casts narrow state in each branch, so each child composable receives its own subtype;
    // a state that matches none of the four draws nothing.
    when (state) {
        is AirportTipsState.Loading -> {
            AirportTipsLoadingContent(
                state = state,
                onViewEvent = onViewEvent,
                modifier = modifier,
            )
        }

        is AirportTipsState.Empty -> {
            AirportTipsEmptyContent(
                state = state,
                onViewEvent = onViewEvent,
                modifier = modifier,
            )
        }

        is AirportTipsState.Error -> {
            AirportTipsErrorContent(
                state = state,
                onViewEvent = onViewEvent,
                modifier = modifier,
            )
        }

        is AirportTipsState.Data -> {
            AirportTipsDataContent(
                state = state,
                onViewEvent = onViewEvent,
                modifier = modifier,
            )
        }
    }
}
