/*
 * Declares a suspending request to show the soft rate-app prompt, tagged with which event
 * triggered it.
 */
package ru.obletro.i_rate_app.feature_request

interface ShowRateAppSoftPromptRequest {

    suspend operator fun invoke(from: From)

    enum class From {
        FlightTerminated,
        FlightStatsOpened,
        TripCreated,
        TravelDocViewed,
        QuickScanFlightAdded,
        FirstFlightView
    }
}
