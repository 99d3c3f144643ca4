package unnamed

/**
 * The email subscription screen's state: the email field and the subscribe button
 * (NewsletterStateFactory builds it).
 */
data class NewsletterState(
    val email: InputFieldState,
    val subscribeButton: ButtonState,
) : ViewState
