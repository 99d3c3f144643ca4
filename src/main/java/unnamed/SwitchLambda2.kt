/*
 * One-argument function whose body is chosen by kind: a date-format check, a cache draw setup, a
 * screen-scope registration on a DI module, or scoped view-model definitions on a screen scope.
 * Kind 2 and the default branch return Unit, and kind 1 returns whatever onDrawWithContent gives
 * back.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import kotlin.Unit
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.UserFlightStatsFullFlightsVm

class SwitchLambda2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val format = (value as DateFormatter.Format)
            // Returns true only for the three WithTime formats; for example, ShortWithTime gives
            // true and any other format gives false.
            when (format) {
                is DateFormatter.Format.ShortWithTime,
                is DateFormatter.Format.LongWithTime,
                is DateFormatter.Format.FullWithTime ->
                    true

                else -> false
            }
        }

        1 -> {
            val scope = (value as CacheDrawScope)
            scope.onDrawWithContent(ContentDrawActions(1))
        }

        2 -> {
            val module = (value as DiModule)
            module.withScreenScope(ScreenScopeDeclarations(4))
            Unit
        }

        else -> {
            // Any kind other than 0, 1 or 2 lands here.
            val scope = (value as ScreenScope)
            // Both definitions are registered as scoped instances of the screen scope
            scope.scoped<FlightStatsScopedViewModel>(definition = FlightStatsDefinitions(2))
            scope.scoped<UserFlightStatsFullFlightsVm>(definition = FlightStatsVmDefinitions(2))
            Unit
        }
    }
}
