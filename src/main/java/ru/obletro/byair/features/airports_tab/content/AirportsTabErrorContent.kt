/*
 * Shows an error state centred on the tab and turns a tap on the error into a Retry event.
 */
package ru.obletro.byair.features.airports_tab.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.AirportsTabViewOutEvent as AirportsTabEvent
import unnamed.AirportsTabState
import unnamed.backgroundColor

@Composable
fun AirportsTabErrorContent(
    state: AirportsTabState.Error,
    onAction: (AirportsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the status bar and horizontal paddings, so the colour also
    // fills those inset areas.
    Box(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding()
            .padding(horizontal = getLocalDimens().screenHorizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        // wrapContentSize keeps the error at its own size, so the Box's centre alignment places it
        // in the middle.
        AppError(
            state.error,
            onClick = {
                onAction(AirportsTabEvent.Retry)
            },
            modifier = Modifier.wrapContentSize()
        )
    }
}
