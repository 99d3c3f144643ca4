package unnamed

/** The friends flights store's result of deleting trips. */
class TripsDeletedEvent(val result: RequestResult<Unit>)
