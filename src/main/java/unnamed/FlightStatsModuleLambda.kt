/*
 * Dispatches on initSwitch over untyped arguments. Case 0 renders composable content, case 1
 * builds a use case from a repository taken from the scope, and any other value wraps the first
 * parameter in a ScopedHolder.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import ru.obletro.byair.features.flight_details.content.`ComposableSingletons$FlightDetailsDataContentKt`
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository
import ru.obletro.i_flight_stats.use_case.GetUserFlightBriefStatsUseCase

class FlightStatsModuleLambda(val initSwitch: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (initSwitch) {
        // A p1 that is not a Composer, or a p2 that is not an Int, throws ClassCastException here.
        0 -> `ComposableSingletons$FlightDetailsDataContentKt`.content(p1 as Composer, p2 as Int)

        1 -> GetUserFlightBriefStatsUseCase(
            (p1 as Scope2).bindT(null, null, UserFlightStatsRepository::class) as UserFlightStatsRepository
        )

        else -> ScopedHolder(
            (p2 as ParametersHolder2).valueAt(0, ScopedHolderParams::class) as ScopedHolderParams
        )
    }
}
