/*
 * Chooses the body of the user airport tips screen by dispatching on the state's subtype: loading,
 * error, data or empty. Every branch gets the same event callback and modifier, so layout and
 * event handling stay with the caller.
 */
package ru.obletro.byair.features.airport_tips.user_tips.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.UserAirportTipsState
import unnamed.UserAirportTipsViewOutEvent

@Composable
fun UserAirportTipsContent(
    state: UserAirportTipsState,
    onViewEvent: (UserAirportTipsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Smart casts narrow state to each subtype, matching the parameter type that each content
    // function expects.
    when (state) {
        is UserAirportTipsState.Loading -> UserAirportTipsLoadingContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )
        is UserAirportTipsState.Error -> UserAirportTipsErrorContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )
        is UserAirportTipsState.Data -> UserAirportTipsDataContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )
        is UserAirportTipsState.Empty -> UserAirportTipsEmptyContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )
    }
}
