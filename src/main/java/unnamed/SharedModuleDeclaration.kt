package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_compensations.FlightCompensationsRoute
import ru.obletro.byair.features.flight_compensations.FlightCompensationsVm
import ru.obletro.byair.features.flight_compensations.store.FlightCompensationsReducer
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsLoadDataCommandHandler
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsToggleStatusCommandHandler

/**
 * The definitions that R8 merged for two feature modules, told apart by [kind]: 2 is the flight
 * compensations module (its view model, state builder, reducer, loading and claim handlers and store live in
 * the screen's scope; the view model takes the route's bundle, which the screen passes as its one
 * parameter). Kind 1, the auto import via e-mail module, is not in the build.
 */
class SharedModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            2 -> module.scope<FlightCompensationsVm> {
                scoped { (args: Bundle) ->
                    FlightCompensationsVm(get(), FlightCompensationsRoute.fromBundle(args), get(), get(), get())
                }
                scoped { CompensationStateBuilder() }
                scoped { FlightCompensationsReducer(get(), get()) }
                scoped {
                    CompensationStore(
                        get(),
                        get(),
                        listOf(FlightCompensationsLoadDataCommandHandler(get()), FlightCompensationsToggleStatusCommandHandler(get())),
                    )
                }
            }
        }
    }
}
