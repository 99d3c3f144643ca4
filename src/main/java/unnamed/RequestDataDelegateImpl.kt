package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestDataDelegateImpl : RequestDataDelegate {

    override fun <T> makeRequest(
        requestType: RequestType,
        remoteSource: suspend () -> RequestResult<T>,
        localSource: suspend () -> RequestResult<T>,
        updateLocal: suspend (RequestResult<T>) -> Unit,
    ): Flow<RequestResult<Wrapper<T>>> = flow {
        if (requestType != RequestType.Remote) {
            val local = localSource()
            if (local is RequestResult.Success || requestType == RequestType.Local) {
                emit(local.mapSuccess { Wrapper(it, WrapperState.Cached) })
            }
        }
        if (requestType != RequestType.Local) {
            val remote = remoteSource()
            if (remote is RequestResult.Success) updateLocal(remote)
            emit(remote.mapSuccess { Wrapper(it, WrapperState.Loaded) })
        }
    }
}
