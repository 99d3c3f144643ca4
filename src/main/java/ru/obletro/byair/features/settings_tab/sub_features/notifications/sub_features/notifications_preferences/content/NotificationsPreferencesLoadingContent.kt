/*
 * Draws the loading state of the notification preferences screen: a toolbar with the state's title
 * and a back icon on top, and a progress spinner centered in the remaining space. The back icon
 * sends Back through onEvent, and this screen raises no other event while loading.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getLocalColors
import unnamed.NotificationsPreferencesEvent
import unnamed.NotificationsPreferencesState
import unnamed.backgroundColor

@Composable
internal fun NotificationsPreferencesLoadingContent(
    state: NotificationsPreferencesState.Loading,
    onEvent: (NotificationsPreferencesEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Column stacks the toolbar above the spinner area. The background is drawn before the status
    // and navigation bar paddings are applied, so it also covers the area behind the system bars.
    Column(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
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

        // The Column measures the toolbar first, so fillMaxSize here takes only the height left
        // below it. The spinner is therefore centered in that space rather than on the whole
        // screen.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Spinner tint comes from the theme's brand primary color.
            CircularProgressIndicator(
                color = getLocalColors().brand.primary
            )
        }
    }
}
