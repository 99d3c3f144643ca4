/*
 * collectItems passes the repository's fetched items, wrapped with SourceFlow and ItemTransform,
 * to he4 together with an EventProcessor for the adapter.
 */
package unnamed

internal class StateObserver(
        val deviceRepository: ProfileSubscriptionRepository,
        val locationProvider: WorkRequestFactory,
    ) : BaseHandle() {
    suspend fun collectItems(
        adapter: CompositeAdapter,
    ) = he4.Z(
        he4.y(SourceFlow(11, deviceRepository.fetchItems()), ItemTransform(29)),
        EventProcessor(null, this, adapter),
    )
}
