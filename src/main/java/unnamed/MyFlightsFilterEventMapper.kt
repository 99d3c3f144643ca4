package unnamed

/** The my flights filter view model's event mapper: the screen maps its own events, so it holds nothing. */
class MyFlightsFilterEventMapper
