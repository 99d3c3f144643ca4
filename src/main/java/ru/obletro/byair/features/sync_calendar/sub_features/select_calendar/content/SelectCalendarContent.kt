/*
 * Shows the calendar-selection screen, choosing between a data layout and an empty layout from the
 * variant of SelectCalendarContract it receives. Both layouts get the same background, status-bar
 * and navigation-bar insets and full-size modifier, and both forward user events through onEvent.
 * A separate toolbar composable builds an AppToolbar with a back button from an AppToolbarConfig.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.content

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppToolbarConfig
import unnamed.SelectCalendarContract
import unnamed.SelectCalendarEvent
import unnamed.appBackgroundColor
import unnamed.ToolbarState
import ru.obletro.uikit.TextSource

@Composable
fun SelectCalendarContent(
    contract: SelectCalendarContract,
    onEvent: (SelectCalendarEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before the inset paddings, so the color fills behind the system bars while
    // the child content stays inside them.
    val contentModifier = modifier
        .background(appBackgroundColor())
        .statusBarsPadding()
        .navigationBarsPadding()

    // Each branch appends fillMaxSize to the shared modifier, so both layouts are sized the same
    // way.
    when (contract) {
        is SelectCalendarContract.SelectCalendarContentState -> SelectCalendarDataContent(
            contract = contract,
            onEvent = onEvent,
            modifier = contentModifier.fillMaxSize(),
        )

        is SelectCalendarContract.SelectCalendarEmptyState -> SelectCalendarEmptyContent(
            contract = contract,
            onEvent = onEvent,
            modifier = contentModifier.fillMaxSize(),
        )
    }
}

@Composable
fun SelectCalendarToolbar(
    config: AppToolbarConfig,
    state: ScrollableState?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null config.title falls back to an empty TextSource.Text, so ToolbarState always gets a
    // title; a null scroll state is passed through unchanged.
    AppToolbar(
        state = ToolbarState(config.title ?: TextSource.Text("")),
        scrollableState = state,
        elevation = 16.dp,
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            DefaultAppToolbarBackIcon(
                onClick = onBackClick,
                // drawable resource id of the back icon
                icon = 2131231582,
            )
        },
    )
}
