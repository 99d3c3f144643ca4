package unnamed

/**
 * The settings tab store result: the outcome of the user data export.
 */
class ExportResult(val source: RequestResult<*>) : StoreResult
