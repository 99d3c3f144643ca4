package unnamed

/**
 * The settings tab was opened; the store reloads the tab data and the statistics.
 */
class UpdateTabResult : StoreResult
