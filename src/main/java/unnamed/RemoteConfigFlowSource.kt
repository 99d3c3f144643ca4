/*
 * Handles RemoteConfigRequest values through LatestTransformHandler, holding a ThemeRepository as
 * its provider.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoteConfigFlowSource(
    val remoteConfigProvider: ThemeRepository,
): LatestTransformHandler<RemoteConfigRequest>(RemoteConfigRequest::class) {
    override suspend fun handle(request: RemoteConfigRequest): Flow<Any> = flow {
    }
}
