/*
 * Draws the loading state of the user's airport tips screen. A column, padded below the status
 * bar, shows the toolbar taken from the loading state, then a spacer, then three fixed-height
 * placeholder cards. The back icon sends OnBackClick through onAction.
 */
package ru.obletro.byair.features.user_tips.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.HorizontalSpacer
import unnamed.ToolbarState
import unnamed.UserAirportTipsAction
import unnamed.backgroundColor

@Composable
internal fun UserAirportTipsLoadingContent(
    loading: ToolbarState.Loading,
    onAction: (UserAirportTipsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back-click lambda is remembered with onAction as its key, so the icon gets a new
        // callback only when the caller passes a different onAction.
        AppToolbar(
            loading.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onAction) { { onAction(UserAirportTipsAction.OnBackClick) } }
                )
            },
        )
        HorizontalSpacer(Modifier)
        // Skeleton cards shown while the tips are loading
        repeat(3) {
            // Each placeholder spans the full width inside the screen padding and is 140.dp tall,
            // so the three together take 420.dp plus spacing.
            AppPlaceholder(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.screenPadding)
                    .fillMaxWidth()
                    .height(140.dp),
            )
            // A spacer follows every placeholder, including the third, so the column ends with one
            // item-spacing gap below the last card.
            Spacer(Modifier.height(LocalDimens.current.itemSpacing))
        }
    }
}
