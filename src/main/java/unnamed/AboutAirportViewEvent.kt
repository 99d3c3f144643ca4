package unnamed

/** What the about-airport sheet sends to its view model. */
sealed interface AboutAirportViewEvent {

    /** The sheet was swiped away, or its back icon or scrim was tapped. */
    object OnHideRequest : AboutAirportViewEvent
}
