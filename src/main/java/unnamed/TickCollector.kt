/*
 * Forwards a tick rate to the host's tickSource and returns what collectValue returns.
 */
package unnamed

private class TickCollector(
    private val host: TickHost,
) {
    suspend fun collect(tickRate: TickValue) =
        host.tickSource.collectValue(tickRate)
}
