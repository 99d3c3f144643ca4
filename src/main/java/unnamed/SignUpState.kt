package unnamed

import androidx.compose.runtime.Immutable

/**
 * What the sign-up sheet shows: the Google button always, the Apple button and the primary (e-mail)
 * button only where the route offers them.
 */
@Immutable
data class SignUpState(
    val signInWithGoogleState: ButtonState,
    val signInWithAppleState: ButtonState?,
    val primaryAuthState: ButtonState?,
) : ViewState
