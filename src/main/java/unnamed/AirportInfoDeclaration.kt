package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_info.AirportInfoRoute
import ru.obletro.byair.features.airport_info.AirportInfoVm
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoCheckCanAddTipsCommandHandler
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoLaunchRateAppFlowCommandHandler
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoLoadInfoCommandHandler
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoRateTipCommandHandler
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoToggleFavoriteCommandHandler
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoUpdateTimeCommandHandler

/**
 * The airport page's screen scope (AirportInfoModule's declaration): its view model over the
 * store AirportInfoStore, whose reducer AirportInfoEffects builds the page through
 * AirportInfoStateBuilder for the airport that the route's params name.
 */
class AirportInfoDeclaration : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.scope<AirportInfoVm> {
            scoped { AirportInfoStateBuilder(FormatBundle(NumberFormatter(), DateFormatHelper(get()), DurationFormatter(get())), get()) }
            scoped { AirportInfoUpdateTimeCommandHandler() }
            scoped { AirportInfoLoadInfoCommandHandler(get()) }
            scoped { AirportInfoCheckCanAddTipsCommandHandler(get()) }
            scoped { AirportInfoLaunchRateAppFlowCommandHandler(get()) }
            scoped { AirportInfoRateTipCommandHandler(get()) }
            scoped { AirportInfoToggleFavoriteCommandHandler(get(), get()) }
            scoped { (bundle: Bundle?, id: String) ->
                val params = AirportInfoRoute.fromBundle(bundle!!)
                val builder = get<AirportInfoStateBuilder>()
                val effects = AirportInfoEffects(get<CoroutineScope>(), get(), params.airportId, params.airportCode.orEmpty(), builder, get())
                val store = AirportInfoStore(
                    params.airportId,
                    builder,
                    effects,
                    listOf(
                        get<AirportInfoUpdateTimeCommandHandler>(),
                        get<AirportInfoLoadInfoCommandHandler>(),
                        get<AirportInfoCheckCanAddTipsCommandHandler>(),
                        get<AirportInfoLaunchRateAppFlowCommandHandler>(),
                        get<AirportInfoRateTipCommandHandler>(),
                        get<AirportInfoToggleFavoriteCommandHandler>(),
                    ),
                )
                AirportInfoVm(get(), store, builder, id, params, get(), get())
            }
        }
    }
}
