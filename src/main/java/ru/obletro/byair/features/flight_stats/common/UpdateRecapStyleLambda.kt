package ru.obletro.byair.features.flight_stats.common

import kotlinx.coroutines.CoroutineScope

import ru.obletro.domain.user.FlightStatsShareRecapStyle
import ru.obletro.i_user.use_case.UpdateShareRecapStyleUseCase

/**
 * Isolates the style update side effect.
 *
 * Creates a new [UpdateShareRecapStyleUseCase.Params] from the given state
 * and invokes the use case.
 *
 * @param state The internal state being set as the new recap style.
 * @param manager Reference to the manager for accessing the use case.
 */
internal class UpdateRecapStyleLambda(
    private val state: FlightStatsRecapStyleManager.State,
    private val manager: FlightStatsRecapStyleManager,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Invokes the use case with params built from [state].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is called once per invocation; a thrown failure from it propagates to the
        // caller's scope.
        manager.updateShareRecapStyleUseCase.value(
            UpdateShareRecapStyleUseCase.Params(
                when (state) {
                    // This mapping runs opposite to toState, and both must pair the same values so
                    // a saved style reloads as the same state.
                    FlightStatsRecapStyleManager.State.Initial -> FlightStatsShareRecapStyle.Initial
                    FlightStatsRecapStyleManager.State.Volume -> FlightStatsShareRecapStyle.Volume
                    FlightStatsRecapStyleManager.State.Destinations -> FlightStatsShareRecapStyle.Destinations
                    FlightStatsRecapStyleManager.State.Time -> FlightStatsShareRecapStyle.Time
                }
            )
        )
    }
}
