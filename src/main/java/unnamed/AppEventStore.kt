/*
 * Keeps lists of AppEvent grouped by AccessTokenAppIdPair and persists them through Java
 * serialization via a proxy. writeReplace writes an AppEventStoreProxy holding the map, and the
 * proxy's readResolve builds a fresh store from it. Every operation first checks ObjectCrashGuard:
 * a flagged instance does nothing, and any Throwable is passed to handleThrowable instead of
 * propagating.
 */
package unnamed

import java.io.Serializable

internal class AppEventStore : Serializable {
    private val appEventMap = HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>()

    constructor()

    /**
     * Copies the entries into the store's own map, but the event lists themselves are the same
     * list objects as in the given map.
     */
    constructor(appEventMap: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>) {
        this.appEventMap.putAll(appEventMap)
    }

    // Write the object out.
    private fun writeReplace(): Any? {
        // A flagged or failing store yields null, which is then serialized in place of the store.
        if (ObjectCrashGuard.isObjectCrashing(this)) return null
        return try {
            AppEventStoreProxy(appEventMap)
        } catch (error: Throwable) {
            ObjectCrashGuard.handleThrowable(error, this)
            null
        }
    }

    // Serialization proxy for persisting events
    private class AppEventStoreProxy(private val proxyEvents: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>) : Serializable {
        // Deserialize the object
        private fun readResolve(): Any = AppEventStore(proxyEvents)

        companion object {
            private const val serialVersionUID = 20160629001L
        }
    }

    fun addEvents(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: List<AppEvent>) {
        if (ObjectCrashGuard.isObjectCrashing(this)) return
        try {
            // The first batch for a key is copied into a new mutable list, so the caller's list is
            // never changed; later batches are appended to that copy.
            if (!appEventMap.containsKey(accessTokenAppIdPair)) {
                appEventMap[accessTokenAppIdPair] = appEvents.toMutableList()
            } else {
                appEventMap[accessTokenAppIdPair]?.addAll(appEvents)
            }
        } catch (error: Throwable) {
            ObjectCrashGuard.handleThrowable(error, this)
        }
    }

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
