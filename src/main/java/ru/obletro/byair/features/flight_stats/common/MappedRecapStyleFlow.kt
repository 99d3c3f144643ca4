package ru.obletro.byair.features.flight_stats.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.obletro.domain.user.FlightStatsShareRecapStyle

import unnamed.RequestResult as Result2
import unnamed.getOrDefault

/**
 * Isolates the mapping logic from [FlightStatsShareRecapStyle] to internal state.
 *
 * Wraps the source flow and transforms [Result2]<[FlightStatsShareRecapStyle]>
 * into the internal [FlightStatsRecapStyleManager.State] using a Companion helper.
 * This decouples the manager's internal state enum from the domain type.
 *
 * @param source The upstream flow of recap style results.
 * @param manager Reference to the manager.
 */
internal class MappedRecapStyleFlow(
    private val source: Flow<Result2<FlightStatsShareRecapStyle>>,
    private val manager: FlightStatsRecapStyleManager,
) : Flow<FlightStatsRecapStyleManager.State> {

    /**
     * Collects the source flow, maps each result to the internal state,
     * and emits downstream.
     *
     * @param collector The downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<FlightStatsRecapStyleManager.State>) {
        // Each upstream result yields exactly one emission, so emission order and count follow the
        // source flow.
        source.collect { result ->
            val style = result.getOrDefault(FlightStatsShareRecapStyle.default)
            // A failed result never reaches the collector as an error: it becomes the domain
            // default style before mapping.
            collector.emit(FlightStatsRecapStyleManager.toState(style))
        }
    }
}
