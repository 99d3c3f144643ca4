package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.CalendarEvent
import unnamed.SelectCalendarContract
import unnamed.SelectCalendarEvent
import unnamed.SpacerHelper
import unnamed.listItemPadding
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/** The picker with calendars: the toolbar over a row per calendar (its colour, name and account). */
@Composable
fun SelectCalendarDataContent(
    contract: SelectCalendarContract.SelectCalendarContentState,
    onEvent: (SelectCalendarEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    Column(modifier = modifier) {
        SelectCalendarToolbar(contract.toolbar, listState, onBackClick = { onEvent(CalendarEvent.Cleared()) })
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            items(contract.calendars) { calendar ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithRipple(onClick = { onEvent(CalendarEvent.DaySelected(calendar)) })
                        .listItemPadding(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.size(16.dp).background(Color(calendar.color), CircleShape))
                    SpacerHelper(Modifier)
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = calendar.displayName, color = primaryTextColor(), style = LocalTypography.current.body)
                        Text(text = calendar.accountName, color = secondaryTextColor(), style = LocalTypography.current.caption)
                    }
                }
            }
        }
    }
}

/** The picker with no calendar to offer: the toolbar over the empty text. */
@Composable
fun SelectCalendarEmptyContent(
    contract: SelectCalendarContract.SelectCalendarEmptyState,
    onEvent: (SelectCalendarEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        SelectCalendarToolbar(contract.toolbar, null, onBackClick = { onEvent(CalendarEvent.Cleared()) })
        Text(
            text = contract.text.stringText(),
            modifier = Modifier.padding(16.dp),
            color = secondaryTextColor(),
            style = LocalTypography.current.body,
        )
    }
}
