package ru.obletro.byair.features.airport_info.content.data

import kotlinx.coroutines.flow.FlowCollector

// Emits true when the first value is non-zero or the second one exceeds 50.
internal class ThresholdFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val first = value.first
        val second = value.second
        // For example, (0, 50) emits false, while (0, 51) and (1, 0) emit true.
        collector.emit(first != 0 || second > 50)
    }
}
