package unnamed

/**
 * The event of a store command that changes nothing: the add-flight-details store's initial-state
 * update emits it.
 */
class InitialStateUpdated : DetailsMessage
