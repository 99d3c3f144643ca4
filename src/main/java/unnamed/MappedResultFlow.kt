package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The request results of [flow] with each success's data mapped by [transform]; failures pass
 * through as they are.
 */
fun <T, R> MappedResultFlow(
    flow: Flow<RequestResult<T>>,
    transform: suspend (T) -> R,
): Flow<RequestResult<R>> = flow.map { result -> result.mapSuspend(transform) }
