/*
 * Renders the loading form of the invite-friends screen: a toolbar whose back icon reports
 * BackIconClick, then three fixed-height grey blocks, each after a divider spacer. The state
 * supplies only the toolbar, so every loading screen has the same layout below it.
 */
package ru.obletro.byair.features.invite_friends.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens

import unnamed.AppBackgroundColor
import unnamed.DividerSpacer
import unnamed.InviteFriendsViewEvent
import unnamed.ReferralScreenState

/**
 * Only state.toolbar is read. The caller's modifier wraps the whole column, ahead of the
 * background.
 */
@Composable
internal fun InviteFriendsLoadingContent(
    state: ReferralScreenState.Loading,
    onViewEvent: (InviteFriendsViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before systemBarsPadding, so it fills the area behind the system bars
    // while the content is inset from them.
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            state = state.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({
                    // Back is the only view event this content can send.
                    onViewEvent(InviteFriendsViewEvent.BackIconClick)
                })
            }
        )
        DividerSpacer()
        // The padding comes before fillMaxWidth, so the block spans the width left inside the
        // padding. For example, if horizontalPadding were 16 dp, a 360 dp wide column would give a
        // 328 dp wide block. Its height is exactly 300 dp.
        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding, vertical = 0.dp)
                .fillMaxWidth()
                .height(300.dp)
        )
        DividerSpacer()
        // Built the same way as the block above, 160 dp tall.
        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding, vertical = 0.dp)
                .fillMaxWidth()
                .height(160.dp)
        )
        DividerSpacer()
        // Built the same way again, 115 dp tall. The three blocks stack to 575 dp below the
        // toolbar and spacers.
        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding, vertical = 0.dp)
                .fillMaxWidth()
                .height(115.dp)
        )
    }
}
