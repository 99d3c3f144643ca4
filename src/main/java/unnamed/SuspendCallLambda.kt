/*
 * Both suspending extensions pass the same five arguments to dataSource.suggest. suggestDirect
 * calls it directly, while observeSuggest runs the call inside primaryHandler.observe and returns
 * whatever that gives back.
 */
package unnamed

suspend fun DelegatingEventTracker.suggestDirect(
    props: String,
    event: String,
    timestamp: Double?,
    duration: Double?,
    threshold: Long?
): Any? =
    dataSource.suggest(props , event, timestamp, duration, threshold )
suspend fun DelegatingEventTracker.observeSuggest(
    props: String,
    event: String,
    timestamp: Double?,
    duration: Double?,
    threshold: Long?
): Any? =
    primaryHandler.observe { dataSource.suggest(props, event, timestamp, duration, threshold) }
