package ru.obletro.byair.features.subscription_info.data

/**
 * The subscription info screen reports only that the customer center was dismissed.
 */
sealed interface SubscriptionInfoViewOutEvent {
    data object Dismiss : SubscriptionInfoViewOutEvent
}
