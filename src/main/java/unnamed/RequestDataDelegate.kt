package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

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

    /**
     * As [makeRequest]; then, while collected, the network is asked again every [period] (each
     * answer stored and emitted as Loaded). With no period, or a local request, it ends as
     * [makeRequest] does.
     */
    fun <T> makeRequestWithPeriod(
        requestType: RequestType,
        period: ForwardRequestOptions,
        remoteSource: suspend () -> RequestResult<T>,
        localSource: suspend () -> RequestResult<T>,
        updateLocal: suspend (RequestResult<T>) -> Unit,
    ): Flow<RequestResult<Wrapper<T>>> = flow {
        emitAll(makeRequest(requestType, remoteSource, localSource, updateLocal))
        val periodMs = period.periodMs ?: return@flow
        if (requestType == RequestType.Local) return@flow
        while (true) {
            delay(periodMs)
            emitAll(makeRequest(RequestType.Remote, remoteSource, localSource, updateLocal))
        }
    }
}
