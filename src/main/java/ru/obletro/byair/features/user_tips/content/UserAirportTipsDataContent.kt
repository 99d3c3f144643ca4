/*
 * Draws the data state of the tips screen: a toolbar above a lazily built list of headers and tip
 * cards. One LazyListState is created here and shared by the toolbar and the list, so the toolbar
 * can follow the list's scroll. Row keys, content types and row content come from small classes
 * that each hold state.items. Tip rows go through UserTip, which forwards card actions to
 * onAction.
 */
package ru.obletro.byair.features.user_tips.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.byair.features.user_tips.ui.UserAirportTipCard
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.ToolbarState
import unnamed.UserAirportTipItem
import unnamed.UserAirportTipsAction
import unnamed.UserTipActionLambda
import unnamed.UserTipClickLambda
import unnamed.appBackgroundColor

@Composable
fun UserAirportTipsDataContent(
    state: ToolbarState.Data,
    onAction: (UserAirportTipsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This state is remembered across recompositions so the scroll position survives. It is passed
    // to both AppToolbar and LazyColumn.
    val lazyListState = rememberLazyListState()

    // The background comes before the system bar paddings, so it fills behind the status and
    // navigation bars while the content stays inside them.
    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .navigationBarsPadding()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            state = state.toolbar,
            scrollState = lazyListState,
            16.dp,
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = { onAction(UserAirportTipsAction.BackClick) }) },
        )
        // Padding is set on the start, end and top only, so there is no extra space below the last
        // row.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(
                start = LocalDimens.current.screenPadding,
                end = LocalDimens.current.screenPadding,
                top = LocalDimens.current.screenPadding,
            ),
        ) {
            // Keys are item ids, so ids must be unique within state.items; LazyColumn throws on
            // duplicate keys. The count and all three lambdas read the same list, which keeps
            // every index in range.
            items(
                count = state.items.size,
                key = UserAirportTipKeyLambda(
                    key = { it.id },
                    items = state.items,
                ),
                contentType = UserAirportTipContentTypeLambda(items = state.items),
                itemContent = UserAirportTipsDataContentUserAirportTipsDataContentLambdaInlinedItemsDefaultClosure0x1x0x4(
                    items = state.items,
                    onAction = onAction,
                ),
            )
        }
    }
}

@Composable
internal fun UserTip(
    item: UserAirportTipItem.Tip,
    onAction: (UserAirportTipsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both callbacks are remembered with onAction as the key, so new wrappers are made only when
    // the callback instance changes.
    UserAirportTipCard(
        item.tip,
        remember(onAction) { UserTipActionLambda(onAction, 1) },
        remember(onAction) { UserTipClickLambda(onAction, 1) },
        modifier,
    )
}
