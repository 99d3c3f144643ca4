package ru.obletro.byair.features.invite_friends.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getLocalTypography
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.AppBackgroundColor
import unnamed.InviteFriendsViewEvent
import unnamed.ListItem2
import unnamed.ListTextColor
import unnamed.ReferralScreenState
import unnamed.dividerColor

/**
 * The invite-friends screen once the referral info is read: the toolbar and the programme's rows,
 * each drawn by the list's item content.
 */
@Composable
internal fun InviteFriendsDataContent(
    state: ReferralScreenState.Loaded,
    onViewEvent: (InviteFriendsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .systemBarsPadding(),
    ) {
        val listState = rememberLazyListState()
        AppToolbar(
            state = state.toolbar,
            listState,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({
                    onViewEvent(InviteFriendsViewEvent.BackIconClick)
                })
            }
        )
        val itemContent = InviteFriendsItemContent(
            state.items,
            onViewEvent,
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = localDimens.screenPadding),
        ) {
            // The item content takes its composer as the lowered lambda did; it is called from a
            // composable lambda, never handed to the list as the lambda itself.
            items(state.items.size) { index -> itemContent(this, index, currentComposer, 0) }
        }
    }
}

@Composable
internal fun plainItem(item: ListItem2.Plain, modifier: Modifier = Modifier) {
    Text(
        text = item.text.stringText(),
        modifier = modifier.padding(horizontal = localDimens.horizontalPadding, vertical = 8.dp),
        color = ListTextColor.current(),
        style = getLocalTypography().rowValue,
    )
}

@Composable
internal fun actionItem(
    item: ListItem2.Action,
    onViewEvent: (InviteFriendsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Text(
        text = item.text.stringText(),
        modifier = modifier
            .clickableWithRipple(onClick = { onViewEvent(item.event) })
            .padding(horizontal = localDimens.horizontalPadding, vertical = 12.dp),
        color = ListTextColor.current(),
        style = getLocalTypography().rowLabel,
    )
}

@Composable
internal fun buttonItem(
    item: ListItem2.Button,
    onViewEvent: (InviteFriendsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButtonMedium(
        text = item.text,
        onClick = { onViewEvent(item.event) },
        modifier = modifier.padding(horizontal = localDimens.horizontalPadding, vertical = 8.dp),
    )
}

@Composable
internal fun dividerItem(item: ListItem2.ListItemDivider, modifier: Modifier = Modifier) {
    AppDivider(color = dividerColor(), thickness = 1.dp, modifier = modifier.padding(vertical = 8.dp))
}
