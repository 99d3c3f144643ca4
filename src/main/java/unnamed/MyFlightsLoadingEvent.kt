package unnamed

/**
 * Sent before the my flights tab's first trips arrive, so the tab shows loading at once.
 */
class MyFlightsLoadingEvent : MyFlightsTabAction
