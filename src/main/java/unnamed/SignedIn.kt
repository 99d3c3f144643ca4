/*
 * Friends invite state for a signed-in user: the inviter's avatar, title and description texts, an
 * optional choice to share flights, and connect and decline buttons.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

internal data class SignedIn(
    val inviterAvatarUrl: String?,
    val title: StringSource,
    val description: StringResource,
    val shareMyFlights: ShareFlightsOption?,
    val connectAction: AppButtonState,
    val declineAction: AppButtonState,
) : FriendsInviteState
