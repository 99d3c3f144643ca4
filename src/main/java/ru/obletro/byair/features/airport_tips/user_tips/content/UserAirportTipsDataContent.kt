/*
 * Draws the loaded tips screen as a system-bar-padded column with a toolbar and back button above
 * a lazy list of tips. One list state is passed to both the toolbar and the list. Keys and content
 * types per index come from the mapper classes, and each row is drawn by
 * UserAirportTipsItemContent, which calls UserTip for tip items. Back, photo and delete actions
 * all reach the caller through onViewEvent.
 */
package ru.obletro.byair.features.airport_tips.user_tips.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.byair.features.user_tips.ui.UserAirportTipCard
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AirportTipItem
import unnamed.AppBackgroundColor
import unnamed.ItemTransform
import unnamed.UserAirportTipsState
import unnamed.UserAirportTipsViewOutEvent

@Composable
fun UserAirportTipsDataContent(
    state: UserAirportTipsState.Data,
    onViewEvent: (UserAirportTipsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // Remembered across recompositions, and the toolbar receives the same instance as the
    // LazyColumn.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier
            .background(color = AppBackgroundColor())
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        AppToolbar(
            state.toolbar,
            listState,
            16.dp,
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(UserAirportTipsViewOutEvent.BackClick) },
                    icon = R.drawable.ic_back_button
                )
            }
        )

        // The content padding sets no bottom value, so the last item sits flush with the
        // navigation-bar inset.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = LocalDimens.current.spacing,
                top = LocalDimens.current.spacing,
                end = LocalDimens.current.spacing,
            ),
            state = listState
        ) {
            val items = state.items
            items(
                count = items.size,
                key = ItemByIndexMapper(ItemTransform, items),
                contentType = ItemByIndexFunction(NullReturningLambda, items),
                itemContent = { index -> UserAirportTipsItemContent(
                    items,
                    onViewEvent
                )(this, index) }
            )
        }
    }
}

@Composable
internal fun UserTip(
    item: AirportTipItem.Tip,
    onViewEvent: (UserAirportTipsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val tip = item.tip
    UserAirportTipCard(
        tip = tip,
        onClick = { tipId, photo -> onViewEvent(UserAirportTipsViewOutEvent.PhotoClick(tipId, photo)) },
        onDeleteRequested = { onViewEvent(UserAirportTipsViewOutEvent.DeleteClick(it)) },
        modifier = modifier
    )
}
