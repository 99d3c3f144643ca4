/*
 * Routes a ToolbarState to the composable for its case: loading, error, data or empty. Each case
 * gets the same onAction callback and modifier, so navigation and user actions are handled by one
 * caller whatever the screen shows.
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
    modifier: Modifier = Modifier,
) {
    // Smart casting in each branch narrows state, so each content function receives its own
    // subtype.
    when (state) {
        is ToolbarState.Loading -> {
            UserAirportTipsLoadingContent(
                state = state,
                onAction = onAction,
                modifier = modifier,
            )
        }

        is ToolbarState.Error -> {
            UserAirportTipsErrorContent(
                state = state,
                onAction = onAction,
                modifier = modifier,
            )
        }

        is ToolbarState.Data -> {
            UserAirportTipsDataContent(
                state = state,
                onAction = onAction,
                modifier = modifier,
            )
        }

        is ToolbarState.Empty -> {
            UserAirportTipsEmptyContent(
                state = state,
                onAction = onAction,
                modifier = modifier,
            )
        }
    }
}
