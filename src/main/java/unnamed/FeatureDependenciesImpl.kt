package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The settings tab's dependencies. No file gives the pro banner's or the footer card's source,
 * so each emits once, with no banner and no card.
 */
class FeatureDependenciesImpl : FeatureDependencies {
    fun getAlertsFlow(): Flow<RequestResult<Notice?>> = flowOf(RequestResult.Success(null))

    override fun getFooterFlow(): Flow<RequestResult<Card?>> = flowOf(RequestResult.Success(null))

    // The edit profile screen's banner: no file gives its source either.
    override fun getSettings(): Flow<RequestResult<Notice?>> = flowOf(RequestResult.Success(null))
}
