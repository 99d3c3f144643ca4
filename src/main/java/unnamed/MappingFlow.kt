/*
 * Collects CallResult values, using EmptyListHolder.INSTANCE as the fallback for valueOrDefault.
 * It flattens every item's group.members into one list, maps that list through
 * MapBuilder.buildResult with mapper, and emits the result to upstream. Mode 0 also drops elements
 * with repeated ids. Any other mode keeps all members.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    val upstream: FlowCollector<Any?>,
    val mapper: MapBuilder,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val items = FlowOperators.valueOrDefault((value as CallResult), EmptyListHolder.INSTANCE)
                        as List<SeatHolderItem>
                val all = ArrayList<Any?>()
                for (item in items) {
                    ListIndexBase.addAll(all, item.group.members)
                }
                // keeps the first element for each id
                val filtered = HashSet<Long>()
                val distinct = ArrayList<Any?>()
                for (element in all) {
                    // Ids 1, 2, 1 keep the first two elements, in order of first occurrence.
                    val region = (element as FriendFlightInfo).base.id
                    if (filtered.add(region)) {
                        distinct.add(element)
                    }
                }
                val mapped = MapBuilder.buildResult(mapper, distinct)
                upstream.emit(mapped)
            }
            else -> {
                val items = FlowOperators.valueOrDefault((value as CallResult), EmptyListHolder.INSTANCE)
                        as List<TravelDocsSource>
                val all = ArrayList<Any?>()
                for (item in items) {
                    ListIndexBase.addAll(all, item.group.members)
                }
                // There is no de-duplication here, so repeated ids pass through.
                val mapped = MapBuilder.buildResult(mapper, all)
                upstream.emit(mapped)
            }
        }
    }

}
