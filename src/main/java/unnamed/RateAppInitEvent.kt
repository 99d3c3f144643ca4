package unnamed

/**
 * The rate-app store's first event (RateAppVm sends it): where the soft prompt was asked for.
 */
class RateAppInitEvent(val source: RateAppEvent) {

    /** The prompt's sources, by ShowRateAppSoftPromptRequest.From's names (RateAppRoute keeps the name). */
    enum class RateAppEvent {
        FlightTerminated,
        FlightStatsOpened,
        TripCreated,
        TravelDocViewed,
        QuickScanFlightAdded,
        FirstFlightView,
    }
}
