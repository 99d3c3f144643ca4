package unnamed

/** The rate-app sheet's state: its two buttons (the rate button is RateAppViewState's yes, later its no). */
typealias RateAppState = RateAppViewState
