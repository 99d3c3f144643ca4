/*
 * Picks one of three constructions by initSwitch and returns it as Any. Case 0 builds a
 * FlightBoardingRulesStore from the first parameter and two objects obtained from the scope, case
 * 1 makes an AirportMapStateBuilder, and any other value builds GetCurrenciesUseCase from two
 * scope objects.
 */
package unnamed

import org.koin.core.scope.Scope as Scope2
import kotlin.jvm.functions.Function2
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesDestination.Params as FlightBoardingRulesDestinationParams
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.use_case.GetCurrenciesUseCase

class BoardingCurrencyModuleLambda(val initSwitch: Int) : Function2<Scope2, ParametersHolder2, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder2) = when (initSwitch) {
        0 -> {
            val params = p2.valueAt(
                0, FlightBoardingRulesDestinationParams::class
            ) as FlightBoardingRulesDestinationParams
            // The destination params are wrapped in DestinationParametersFactory with 0 and handed
            // to bindT, so the coroutine manager is obtained with them.
            val storeCoroutineManager = p1.bindT(
                null, DestinationParametersFactory(params, 0), StoreCoroutineManager::class
            ) as StoreCoroutineManager
            // The initial state comes from createState on the BoardingRulesMapper taken from the
            // scope.
            FlightBoardingRulesStore(
                state = (p1.bindT(null, null, BoardingRulesMapper::class) as BoardingRulesMapper).createState(),
                storeCoroutineManager = storeCoroutineManager,
            )
        }

        1 -> AirportMapStateBuilder()

        else -> GetCurrenciesUseCase(
            bookingInfoSource = p1.bindT(null, null, FlightBookingInfoSource::class) as FlightBookingInfoSource,
            userApi = p1.bindT(null, null, UserApi::class) as UserApi,
        )
    }
}
