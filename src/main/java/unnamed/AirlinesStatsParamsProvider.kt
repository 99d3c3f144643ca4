package unnamed

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesRoute

/**
 * Supplies the airlines stats screen's view model its params from the route's bundle.
 */
class AirlinesStatsParamsProvider(
    val bundle: Bundle?
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // Throws NullPointerException when the bundle is null.
        return parametersOf(UserFlightStatsFullAirlinesRoute.fromBundle(bundle!!))
    }
}
