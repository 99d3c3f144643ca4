package unnamed

/** What the sign-up sheet sends to its view model. */
sealed interface SignUpViewEvent {

    data object OnDismiss : SignUpViewEvent

    data object OnSignInWithGoogleClick : SignUpViewEvent

    data object OnSignInWithAppleClick : SignUpViewEvent

    data object OnPrimaryAuthClick : SignUpViewEvent

    /** The link to go on without an account. */
    data object OnLinkedClick : SignUpViewEvent
}
