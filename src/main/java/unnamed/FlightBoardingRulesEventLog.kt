package unnamed

/** The boarding rules view model's own event log; no file reads from it. */
class FlightBoardingRulesEventLog
