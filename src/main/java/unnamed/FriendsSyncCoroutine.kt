/*
 * Runs one of two suspend jobs chosen by kind. With kind 0 it takes a call result and, only on
 * success, writes the friends settings under a fixed store key. With any other kind it treats the
 * input as an event source, launches a step on it, then collects the observed friends flow into a
 * collector bound to that source.
 */
package unnamed

import java.util.concurrent.CancellationException

class FriendsSyncCoroutine(val owner: FriendsRepository2, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val result = input as CallResult
                // A non-success result returns without writing anything.
                if (result !is SuccessResult) return
                try {
                    val settingsApi = owner.settingsApi
                    val settings = result.value as FriendsSettings
                    settingsApi.store.write("friends_share_settings", settings)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it still propagates instead of being swallowed
                    // by the catch-all below.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure while saving is ignored.
                    return
                }
            }
            else -> {
                val scope = input as EventSource2
                // The step is launched on the scope before the friends flow is observed and
                // collected.
                CoroutineLauncher.launch(scope, null, null, SuspendStep2(owner, scope), 3)
                val flow = owner.remoteApi.source.observe("friends")
                val collector = ListEmitCollector(scope, 3)
                flow.collect(collector)
            }
        }
    }
}
