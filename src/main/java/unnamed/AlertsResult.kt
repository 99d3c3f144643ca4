package unnamed

/**
 * The settings tab store result: the profile banner to show (a null value shows none).
 */
class AlertsResult(val result: RequestResult<*>) : StoreResult
