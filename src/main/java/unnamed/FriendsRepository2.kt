/*
 * Exposes friends data by delegating FlowCollector6 and FlowPipeline to the injected store and
 * cache, and adds suspend operations over three storage objects. Successful loads and settings
 * updates are written back to storage so later reads see them, while failures are returned
 * untouched. Every try block rethrows CancellationException, so coroutine cancellation is never
 * turned into a failure result.
 */
package unnamed

import java.util.concurrent.CancellationException

class FriendsRepository2(
    private val store: FlowCollector6,
    private val cache: FlowPipeline,
    private val remoteApi: FriendsPrefsStore,
    private val settingsApi: FriendsSettingsRepo,
    private val localStorage: FriendsCache
) : Handle, FlowCollector6 by store, FlowPipeline by cache {

    suspend fun checkFriendsAvailable(): Boolean {
        // Returns true whenever get completes without throwing, even if it yields null.
        val result = try {
            AttachSuccess(remoteApi.storage.get("friends"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AttachFailure(e)
        }
        return result is AttachSuccess
    }

    suspend fun saveFriend(friendName: String): Any? {
        val saveResult: AttachResult<*, *> = (
            runAction(
                SuspendBlock(
                    this, friendName, null, 26
                )
            )
        )

        return Preconditions2.andThen(saveResult, FriendsTripsTask(this, friendName, null, 3))
    }

    suspend fun deleteFriend(nickname: String) {
        try {
            // Any error other than cancellation is swallowed, so callers cannot tell whether the
            // nickname was removed.
            remoteApi.storage.update("friends", WorkDatabaseAction(nickname, 12))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    suspend fun loadFriends(): AttachResult<*, *> {
        val localResult: AttachResult<*, *> = runRequest(
                FriendsSettingsLoader(
                    this, null, 3
                )
            )
        // Only a success is cached under the key friends. A failure leaves the stored data as it
        // was.
        if (localResult is AttachSuccess) {
            remoteApi.storage.put("friends", FriendsDto(localResult.value as List<*>))
        }

        return localResult
    }

    suspend fun getFriendsFlow(request: CacheKey) = MappedFlow(
        0,
        cache.observe(
            request,
            FriendsSettingsLoader(this, null, 1),
            FriendsSettingsLoader(this, null, 2),
            FriendsSyncCoroutine(this, null, 0)
        )
    )

    fun friendsFlow() = CoroutineUtils2.launchFlow(FriendsSyncCoroutine(this, null, 1))

    suspend fun updateShareSettings(isPublic: Boolean?, shareLocation: Boolean?): AttachResult<*, *> {
        val result: AttachResult<*, *> = runRequest(
            ShareSettingsBlock(
                this, isPublic, shareLocation, null, 5
            )
        )
        // Saves the returned settings only when the request succeeded.
        if (result is AttachSuccess) {
            settingsApi.storage.put("friends_share_settings", result.value as FriendsSettings)
        }
        return result
    }
}
