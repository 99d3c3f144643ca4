package ru.obletro.byair.features.flight_stats.common

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the internal style state to match the given state.
 *
 * @param state The current recap style state to apply.
 * @param manager Reference to the manager containing the style state.
 */
internal class StyleStateUpdater(
    private val state: FlightStatsRecapStyleManager.State,
    private val manager: FlightStatsRecapStyleManager,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Updates the style state with the mapped state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Writing the mapped value replaces the previous style state; repeating the same state
        // writes an equal value again.
        manager.styleState.value = FlightStatsRecapStyleManager.toStyleState(state)
    }
}
