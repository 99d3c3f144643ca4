package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the settings tab's profile handler reads from outside the tab: the card at the tab's foot; and the
 * edit profile load's banner.
 * Features of other versions import other shapes under this name; only this one's calls are here.
 */
interface FeatureDependencies {
    fun getFooterFlow(): Flow<RequestResult<Card?>>

    /** The edit profile screen's pro banner (EditProfileLoadInfoCommandHandler). */
    fun getSettings(): Flow<RequestResult<Notice?>>
}
