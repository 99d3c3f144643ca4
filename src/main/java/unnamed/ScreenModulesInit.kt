/*
 * Koin scope blocks register each screen's classes through scopedOf. Koin creates one instance per
 * scope instance and resolves constructor parameters from that scope. A separate block applies a
 * ModuleDefinitions set to a module.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.scopedOf
import org.koin.dsl.ScopeDSL
import ru.obletro.byair.features.add_manual_flight.AddManualFlightVm
import ru.obletro.byair.features.common_options.CommonOptionsVm
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesVm
import ru.obletro.i_flights.use_case.AddManualFlightUseCase

/**
 * Koin creates definitions lazily on first request, so the order of registration within a block
 * does not matter.
 */
val addManualFlightScreenScope: ScopeDSL.() -> Unit = {
    scopedOf(::AddManualFlightStateBuilder)
    scopedOf(::AddManualFlightVm)
    scopedOf(::AddManualFlightReducer)
    scopedOf(::DeleteOwnedFlightUseCase)
    scopedOf(::GetFlightByConnectionInfoUseCase)
    scopedOf(::AddManualFlightUseCase)
    scopedOf(::AddManualFlightInternalRouter)
}

val commonOptionsScreenScope: ScopeDSL.() -> Unit = {
    scopedOf(::CommonOptionsVm)
    scopedOf(::CommonOptionsInternalRouter)
}

/**
 * Must run with a Module receiver, which is passed on as the target for the definitions.
 */
val screenDefinitionsModule: Module.() -> Unit = {
    applyDefinitions(this, ModuleDefinitions(1))
}

val userFlightStatsFullRoutesScreenScope: ScopeDSL.() -> Unit = {
    scopedOf(::RoutesStateBuilder)
    scopedOf(::UserFlightStatsFullRoutesVm)
}
