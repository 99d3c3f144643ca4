/*
 * Runs one of four friends-settings operations on the host, chosen by `which`. 0 loads everything
 * from local storage, and 1 runs a new loader with 0 inside host.store.execute. 2 fetches the
 * "friends_share_settings" entry and wraps it in SuccessResult or CallFailure. Any other value
 * clears local storage.
 */
package unnamed

import java.util.concurrent.CancellationException

class FriendsSettingsLoader(
    private val host: FriendsRepository2,
    private val which: Int
) {
    suspend fun run(): Any = when (which) {
        0 -> host.localStorage.loadAll()
        1 -> host.store.execute { FriendsSettingsLoader(host, 0).run() }
        2 -> {
            try {
                val dao = host.settingsApi
                val key = "friends_share_settings"
                val result = dao.dataSource
                val loaded = result.fetchSettings(key)
                val typed = loaded as FriendsSettings
                SuccessResult(typed)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CallFailure(e)
            }
        }
        else -> host.localStorage.clearAll()
    }
}
