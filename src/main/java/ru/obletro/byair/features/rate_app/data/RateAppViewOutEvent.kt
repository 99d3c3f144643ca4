package ru.obletro.byair.features.rate_app.data

/**
 * What the rate-app sheet reports (RateAppContent): a tap on one of its two buttons.
 */
sealed interface RateAppViewOutEvent {

    class LaterClicked : RateAppViewOutEvent

    class RateClicked : RateAppViewOutEvent
}
