package unnamed

/**
 * The settings tab store result: the screen was opened again; the store syncs the user alerts.
 */
class SyncAlertsResult : StoreResult
