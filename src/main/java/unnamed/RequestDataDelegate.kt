package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Combines a repository's network and stored data as the request type asks.
 */
interface RequestDataDelegate {

    /**
     * Emits the stored value (Cached) and/or the network's value (Loaded), as [requestType] says;
     * a network success is handed to [updateLocal] before it is emitted. A failure is emitted as
     * it is; a failed read of storage is emitted only when nothing else is asked for.
     */
    fun <T> makeRequest(
        requestType: RequestType,
        remoteSource: suspend () -> RequestResult<T>,
        localSource: suspend () -> RequestResult<T>,
        updateLocal: suspend (RequestResult<T>) -> Unit,
    ): Flow<RequestResult<Wrapper<T>>>
}
