package ru.obletro.byair.features.paywall.sub_features.benefits.data

/**
 * What the benefits screen reports: its continue button clicked, or the screen closed.
 */
sealed interface SubscriptionBenefitsViewOutEvent {
    data object ContinueClicked : SubscriptionBenefitsViewOutEvent

    data object CloseClicked : SubscriptionBenefitsViewOutEvent
}
