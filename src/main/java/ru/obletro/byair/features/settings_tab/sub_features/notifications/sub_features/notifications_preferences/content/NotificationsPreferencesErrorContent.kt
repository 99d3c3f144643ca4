/*
 * Draws the error state of the notification preferences screen: a toolbar titled from the error
 * state, with a back icon, and an error banner centered below it with a retry action. Both
 * controls report user actions only through onEvent, as Back or Retry, so the caller decides what
 * navigation or reload follows.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.NotificationsPreferencesEvent
import unnamed.NotificationsPreferencesState
import unnamed.backgroundColor

@Composable
internal fun NotificationsPreferencesErrorContent(
    state: NotificationsPreferencesState.Error,
    onEvent: (NotificationsPreferencesEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A Box lets the toolbar sit at the top-start while the banner is centered over the whole
    // area. The background comes before the system bar paddings, so it also fills behind the bars.
    Box(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Title comes from the error state, null and 0.dp are passed by position, and the back
        // icon emits Back, the same as in the loading content.
        AppToolbar(
            state = state.title,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = {
                        onEvent(NotificationsPreferencesEvent.Back)
                    },
                )
            },
        )

        // A fresh Modifier is used here, so the caller's modifier applies only to the outer Box.
        // The banner is centered through the Box scope's align and inset by the theme's horizontal
        // padding.
        AppError(
            state = state.banner,
            onClick = {
                onEvent(NotificationsPreferencesEvent.Retry)
            },
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = getLocalDimens().horizontalPadding)
        )
    }
}
