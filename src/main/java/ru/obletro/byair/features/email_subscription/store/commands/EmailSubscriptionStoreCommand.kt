package ru.obletro.byair.features.email_subscription.store.commands

/**
 * Commands the email subscription store hands to its command handlers. LoadUserProfile is the one
 * command queued when the store starts; the reducer sends EmailChanged when the form's email
 * changes and EmailEntered when the user submits it.
 */
sealed interface EmailSubscriptionStoreCommand {

    object LoadUserProfile : EmailSubscriptionStoreCommand

    class EmailChanged(val email: String) : EmailSubscriptionStoreCommand

    class EmailEntered(val email: String) : EmailSubscriptionStoreCommand
}
