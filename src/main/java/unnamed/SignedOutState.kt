/*
 * Signed-out state, implementing Callback3, with an optional inviter avatar URL, title,
 * description, sign-in button and auth hint.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

public data class SignedOut(
    public val inviterAvatarUrl: String?,
    public val title: StringSource,
    public val description: StringResource,
    public val signInAction: AppButtonState,
    public val authHint: StringResource
) : Callback3 {
}
