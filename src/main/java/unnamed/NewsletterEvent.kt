package unnamed

/**
 * The email subscription store's events: Ui comes from the screen's form, Internal from the
 * store's command handlers.
 */
sealed interface NewsletterEvent {

    sealed interface Ui : NewsletterEvent {
        class Idle : Ui

        class EmailInput(val email: String) : Ui

        class Done : Ui
    }

    sealed interface Internal : NewsletterEvent {
        class Loading : Internal

        class Finished(val result: RequestResult<Unit>) : Internal

        class SentChanged(val sent: Boolean) : Internal

        class UserLoaded(val result: RequestResult<UserInfo?>) : Internal
    }
}
