package ru.obletro.byair.features.airport_tips.user_tips.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.UserAirportTipsState
import unnamed.UserAirportTipsViewOutEvent
import unnamed.appBackgroundColor

/**
 * Written from its caller (UserAirportTipsContent), as the tips list's error screen: the toolbar
 * with its back icon and the error, whose button loads again.
 */
@Composable
fun UserAirportTipsErrorContent(
    state: UserAirportTipsState.Error,
    onViewEvent: (UserAirportTipsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.background(color = appBackgroundColor()).statusBarsPadding()) {
        AppToolbar(
            state.toolbar,
            null,
            0.dp,
            modifier = Modifier.align(Alignment.TopCenter),
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = { onViewEvent(UserAirportTipsViewOutEvent.BackClick) }) },
        )
        AppError(
            modifier = Modifier.padding(horizontal = localDimens.horizontalPadding).align(Alignment.Center),
            state = state.error,
            onClick = { onViewEvent(UserAirportTipsViewOutEvent.RetryClick) },
        )
    }
}
