package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs a request and turns its outcome into a RequestResult: a thrown error becomes a Failure.
 */
interface RequestResultHandler {

    suspend fun <R> call(dispatcher: CoroutineDispatcher, function: suspend () -> R): RequestResult<R>

    suspend fun <R> call(function: suspend () -> R): RequestResult<R>

    /**
     * Calls, then maps the response to its domain value.
     */
    suspend fun <R : MappableResponse<D>, D> callAndMap(action: suspend () -> R): RequestResult<D>
}
