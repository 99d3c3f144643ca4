/*
 * Chooses the referral screen body from the state: loading, loaded and failed each go to their own
 * composable, which get the same event callback and modifier unchanged.
 */
package ru.obletro.byair.features.invite_friends.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.InviteFriendsViewEvent
import unnamed.ReferralScreenState

@Composable
fun InviteFriendsContent(
    state: ReferralScreenState,
    onViewEvent: (InviteFriendsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each branch passes the state already narrowed by its is check, so each child receives only
    // its own subtype.
    when (state) {
        is ReferralScreenState.Loading -> InviteFriendsLoadingContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )

        is ReferralScreenState.Loaded -> InviteFriendsDataContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )

        is ReferralScreenState.Failed -> InviteFriendsErrorContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )
    }
}
