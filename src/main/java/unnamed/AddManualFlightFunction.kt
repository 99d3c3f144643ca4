package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.add_manual_flight.AddManualFlightRoute
import ru.obletro.byair.features.add_manual_flight.AddManualFlightVm
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightAddCommandHandler
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightUpdateCommandHandler
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightValidateCommandHandler
import ru.obletro.i_flights.use_case.AddManualFlightUseCase
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase

/**
 * The manual flight form's definitions (AddManualFlightModule): in the screen's scope, its view
 * model over the store (state builder, reducer with the route's params, the add, update and
 * validate command handlers, as unnamed/DependencyFactory2 lists them; the update-info handler
 * stays out). The screen passes the route's params as the one parameter.
 */
class AddManualFlightFunction(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AddManualFlightVm> {
            scoped { (params: AddManualFlightRoute.Params) ->
                val stateBuilder = AddManualFlightStateBuilder()
                AddManualFlightVm(
                    get(),
                    stateBuilder,
                    AddManualFlightStore(
                        stateBuilder,
                        AddManualFlightReducer(get(), get(), stateBuilder, androidContext().resources, params),
                        listOf(
                            AddManualFlightAddCommandHandler(AddManualFlightUseCase(get(), get()), get()),
                            AddManualFlightUpdateCommandHandler(UpdateManualFlightUseCase(get(), get()), get()),
                            AddManualFlightValidateCommandHandler(),
                        ),
                    ),
                    params,
                )
            }
        }
    }
}
