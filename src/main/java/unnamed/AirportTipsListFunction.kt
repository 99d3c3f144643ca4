package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsCheckCanAddTipsCommandHandler
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsLoadDataCommandHandler
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsRateTipCommandHandler
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsRoute
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsVm

/**
 * The airport tips list's definitions (AirportTipsListModule): its view model, store and command
 * handlers live in the screen's scope; the route's params are the screen's one parameter.
 */
class AirportTipsListFunction(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AirportTipsVm> {
            scoped { (params: AirportTipsRoute.RouteParams) ->
                val stateBuilder = AirportTipsStateBuilder(FormatBundle(NumberFormatter(), DateFormatHelper(get()), DurationFormatter(get())))
                AirportTipsVm(
                    get(),
                    params,
                    AirportTipsStore(
                        params.airportId,
                        AirportTipsReducer(params.airportId, params.airportIata, stateBuilder),
                        stateBuilder,
                        listOf(
                            AirportTipsLoadDataCommandHandler(get()),
                            AirportTipsRateTipCommandHandler(get()),
                            AirportTipsCheckCanAddTipsCommandHandler(get()),
                        ),
                    ),
                )
            }
        }
    }
}
