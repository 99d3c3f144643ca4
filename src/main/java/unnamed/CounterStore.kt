/*
 * Keeps per-tooltip show counts in a preferences store. findOrCreateCounter returns the stored
 * item, or builds a zero count without saving it. incrementCounter then writes back that count
 * plus one, so a stored 2 becomes 3.
 */
package unnamed

class CounterStore(val database: TooltipPreferencesStore) : AbstractFlowOperator() {
    val createFlow: Flow3
        get() = Flow3(FlowTransform(11, database.store.getScope()), 14)

    suspend fun findOrCreateCounter(tooltipName: String): TooltipsStorageDTO.Item {
        val data = StoreReads.readData(database)
        val existingCounter = data?.items?.find { it.tooltipName == tooltipName }
        return existingCounter ?: TooltipsStorageDTO.Item(tooltipName = tooltipName, timesShown = 0)
    }

    suspend fun incrementCounter(nudgeTypeDTO: NudgeTypeDTO) {
        val nudgeName = nudgeTypeDTO.getNudgeType().name
        val current = findOrCreateCounter(nudgeName)
        val incremented = TooltipsStorageDTO.Item(tooltipName = current.tooltipName, timesShown = current.timesShown + 1)
        database.store.update(SaveItemAction(incremented, null))
    }
}
