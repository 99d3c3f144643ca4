/*
 * For each state, records it under the source's id in owner.store through a SourceUpdate, then
 * returns the state unchanged.
 */
package unnamed

class SourceCollectLambda(
    private val owner: SourceSyncManager,
    private val source: SourceEntry
) : suspend (SourceState) -> SourceState {

    override suspend fun invoke(state: SourceState): SourceState {
        owner.store.update(SourceUpdate(source.id, StateProvider(1, state), 9))
        return state
    }
}
