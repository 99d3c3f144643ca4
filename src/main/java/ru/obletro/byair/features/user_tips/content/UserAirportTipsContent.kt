/*
 * Picks the composable that renders the airport tips UI from the current ToolbarState, passing the
 * same action callback and modifier to every branch.
 */
package ru.obletro.byair.features.user_tips.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ToolbarState
import unnamed.UserAirportTipsAction

@Composable
fun UserAirportTipsContent(
    state: ToolbarState,
    onAction: (UserAirportTipsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each branch receives the state smart-cast to its own subtype, so each content composable can
    // read that subtype's fields directly.
    when (state) {
        is ToolbarState.Loading -> UserAirportTipsLoadingContent(
            state = state,
            onAction = onAction,
            modifier = modifier
        )

        is ToolbarState.Error -> UserAirportTipsErrorContent(
            state = state,
            onAction = onAction,
            modifier = modifier
        )

        is ToolbarState.Data -> UserAirportTipsDataContent(
            state = state,
            onAction = onAction,
            modifier = modifier,
        )

        is ToolbarState.Empty -> UserAirportTipsEmptyContent(
            state = state,
            onAction = onAction,
            modifier = modifier
        )
    }
}
