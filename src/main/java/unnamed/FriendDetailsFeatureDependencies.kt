package unnamed

import kotlinx.coroutines.flow.Flow

/** What the friend details store asks of the app: the pro banner, as the user's profile changes. */
interface FriendDetailsFeatureDependencies {
    fun observeUserProfile(): Flow<Notice?>
}
