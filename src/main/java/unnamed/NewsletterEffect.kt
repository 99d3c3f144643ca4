package unnamed

/**
 * The email subscription store's news, handled once each by EmailSubscriptionVm.
 */
sealed interface NewsletterEffect {

    class Dismiss : NewsletterEffect

    class ShowMessage(val text: String) : NewsletterEffect

    class ShowAlertFirst : NewsletterEffect

    class ShowAlertSecond : NewsletterEffect
}
