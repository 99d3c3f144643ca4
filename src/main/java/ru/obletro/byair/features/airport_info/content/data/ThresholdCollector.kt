package ru.obletro.byair.features.airport_info.content.data

import kotlinx.coroutines.flow.FlowCollector

class ThresholdCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // Position matters: the first element is read as departures, the second as arrivals.
        val (departuresCount, arrivalsCount) = value
        // true when the first value is non-zero or the second one exceeds 50
        val shouldShowButton = departuresCount != 0 || arrivalsCount > 50
        collector.emit(shouldShowButton)
    }
}
