/*
 * Loads trip ids for each item in turn, schedules one task per trip id on the wrapper's context,
 * and returns parameters holding the initial load state.
 */
package unnamed

suspend fun pagedLoad(holder: ItemListHolder2, wrapper: CollectingFlowWrapper, visibility: VisibilityMode): ParameterMap {
    val allIds = mutableListOf<Long>()
    for (item in holder.items) {
        val id = (item as Number).toLong()
        val tripIds = wrapper.collector.loadTripIds(id)
        allIds.addAll(tripIds)
    }

    for (tripId in allIds) {
        wrapper.context.execute(IdBoundLambda(tripId, DispatchLambda3(visibility, wrapper, null, 4), 9))
    }

    return ParameterMap(LoadState.initial())
}
