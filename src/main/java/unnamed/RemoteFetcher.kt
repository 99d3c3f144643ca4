/*
 * Loads the profile from the store; on success rewraps its items and title as a
 * SubscriptionSummary, while failures pass through unchanged.
 */
package unnamed

class RemoteFetcher(val store: ShareFlightProfileStore) : SummaryFetcher {
    override suspend fun fetch(): AttachResult = when (val profile: AttachResult = store.loadProfile()) {
        is AttachSuccess -> {
            val data = profile.value
            AttachSuccess(SubscriptionSummary(data.items, data.title))
        }
        is AttachFailure -> profile
    }
}
