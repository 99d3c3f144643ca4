/*
 * Runs the source request and maps its result through mapResultSuspending with a fixed
 * RouteState2.
 */
package unnamed

class CountryStore(
    val source: ResultWrapper2,
) : CompositionLocalLookup() {

    suspend fun awaitResult(): Any? = source
        .runRequest()
        .mapResultSuspending(RouteState2(2, null, 2))
}
