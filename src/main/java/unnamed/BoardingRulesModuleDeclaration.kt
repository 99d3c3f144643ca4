package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesDestination
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesVm

/**
 * The boarding rules definitions (BoardingRulesModule): the view model, its store and reducer live
 * in the screen's scope, made from the route's params (read from the screen's arguments).
 */
internal class BoardingRulesModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<FlightBoardingRulesVm> {
            scoped { (provider: ScreenArgsProvider) ->
                val mapper = BoardingRulesMapper(FlightBoardingRulesDestination.getParams(provider.args!!), get(), get())
                val store = FlightBoardingRulesStore(mapper, FlightBoardingRulesReducer(mapper))
                FlightBoardingRulesVm(get(), mapper, store)
            }
        }
    }
}
