/*
 * Draws the failed state of the referral screen as a box with the app background and system bar
 * padding. The box holds a toolbar aligned to the top start and an error block. The toolbar's back
 * icon and the error's retry tap are both turned into view events for the caller.
 */
package ru.obletro.byair.features.invite_friends.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.AppBackgroundColor
import unnamed.InviteFriendsViewEvent
import unnamed.ReferralScreenState

@Composable
fun InviteFriendsErrorContent(
    state: ReferralScreenState.Failed,
    onViewEvent: (InviteFriendsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(color = AppBackgroundColor())
            .systemBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The second and third arguments are passed by position as null and 0.dp, so their meaning
        // follows AppToolbar's parameter order.
        AppToolbar(
            state = state.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) {
                        {
                            onViewEvent(InviteFriendsViewEvent.ScreenBackButtonTapped)
                        }
                    }
                )
            }
        )
        // The error is centered on its own inside the box and padded sideways by the theme's
        // horizontal padding. Its tap sends LoadRetryButtonTapped.
        AppError(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = getLocalDimens().horizontalPadding),
            state = state.error,
            onClick = remember(onViewEvent) {
                {
                    onViewEvent(InviteFriendsViewEvent.LoadRetryButtonTapped)
                }
            }
        )
    }
}
