/*
 * Handles only SearchResultRoute routes. It merges stored data, a mapped subscription stream and a
 * transform bound to this loader through CoroutineUtils2.combine, and SearchResultCombiner builds
 * the result.
 */
package unnamed

class SearchResultLoader(
    val dataSource: ValueHolder22,
    val remoteSource: ProfileSubscriptionRepository,
    val cacheSource: CacheSource
) : FilterStep {
    override fun accepts(route: BaseParcelable) = route is SearchResultRoute
    override suspend fun execute(route: BaseParcelable): Any {
        // Both sources are obtained before combining, and each is passed to combine as its own
        // input.
        val stored = dataSource.store.load()
        val subscription = remoteSource.subscription()
        return CoroutineUtils2.combine(
            stored,
            MappedStream(CapturingLambda(25, subscription), StatelessLambda(6)),
            SuspendTransformAdapter(ScopedSuspendLambda(19, null, this)),
            SearchResultCombiner()
        )
    }
}
