package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesVm

/**
 * The countries stats screen's definitions (CountriesFeature): its view model lives in the screen's
 * scope, made from the params in the route's bundle.
 */
class CountriesModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<UserFlightStatsFullCountriesVm> {
            scoped { (args: Bundle?) ->
                UserFlightStatsFullCountriesVm(
                    get(),
                    UserFlightStatsFullCountriesRoute.fromBundle(args!!),
                    UserFlightStatsFullCountriesStateBuilder(androidContext().resources, NumberFormatter()),
                    get(),
                )
            }
        }
    }
}
