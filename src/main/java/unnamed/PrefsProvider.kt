/*
 * Asks the holder's service to refresh, then returns HelperHolder.done.
 */
package unnamed

class PrefsProvider(val source: ServiceHolder) {
    suspend fun fetch(): Any {
        source.service.refresh()
        return HelperHolder.done
    }
}
