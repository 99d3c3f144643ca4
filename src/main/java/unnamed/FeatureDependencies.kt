package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the settings tab's profile handler reads from outside the tab: the card at the tab's foot.
 * Features of other versions import other shapes under this name; only this one's calls are here.
 */
interface FeatureDependencies {
    fun getFooterFlow(): Flow<RequestResult<Card?>>
}
