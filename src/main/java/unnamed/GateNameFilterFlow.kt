package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the gates of [filter] whose names are contained in the filter text.
 */
class GateNameFilterFlow(
    val filter: GatesSearch.Query
) : suspend (FlowCollector<GatesSearchResult.State>) -> Unit {

    /**
     * A gate is kept when its name appears within the query text, not when the text appears in the
     * name.
     */
    override suspend fun invoke(collector: FlowCollector<GatesSearchResult.State>) {
        val gates = filter.gates
            .filter { it.name in filter.text }
        collector.emit(GatesSearchResult.State.Filtered(gates))
    }
}
