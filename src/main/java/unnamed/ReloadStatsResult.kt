package unnamed

/**
 * The settings tab store result: the user signed in; the store reloads the statistics.
 */
class ReloadStatsResult : StoreResult
