/*
 * Supplies Koin parameters holding what UserFlightStatsFullRoutesRoute.readParams returns for the
 * bundle; a null bundle makes the !! throw NullPointerException.
 */
package unnamed

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesRoute

class BundleRoutesProvider(
    val bundle: Bundle?
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(UserFlightStatsFullRoutesRoute.readParams(bundle!!))
    }

}
