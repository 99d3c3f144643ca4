package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapVm
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler

/**
 * The airport map's definitions (AirportNewMapModule): its view model, store, reducer, load handler
 * and the user's location live in the screen's scope; the route's params come from the route's
 * bundle, the screen's one parameter.
 */
class AirportMapDiModule(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<NewAirportMapVm> {
            scoped { AirportMapStateBuilder() }
            scoped<UserLocationDelegate> { UserLocationDelegateImpl(get()) }
            scoped { (bundle: Bundle?) ->
                val params = NewAirportMapRoute.getParams(bundle!!)
                NewAirportMapVm(
                    get(),
                    get(),
                    NewAirportMapStore(
                        AirportMapReducer(get(), get(), get(), params, get()),
                        get(),
                        params,
                        listOf(NewAirportMapLoadDataCommandHandler(GetAirportTerminalsUseCase(get(), get()), GetAirportGatesUseCase(get(), get()))),
                    ),
                    get(),
                )
            }
        }
    }
}
