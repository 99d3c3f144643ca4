/*
 * Registers the add-flight-note store, view model, reducer, middleware and router as scoped
 * definitions in whichever Koin scope DSL this function is invoked on. Koin then keeps one
 * instance of each type per scope instance.
 */
package unnamed

import org.koin.dsl.ScopeDSL
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteVm

class FlightScopesInstaller : (ScopeDSL) -> Unit {

    override fun invoke(scopeContext: ScopeDSL) {
        with(scopeContext) {
            scoped<AddFlightNoteStore>(definition = AddFlightNoteStoreDefinition(0))
            scoped<AddFlightNoteVm>(definition = AddFlightNoteVmDefinition(0))
            scoped<AddFlightNoteReducer>(definition = AddFlightNoteReducerDefinition(0))
            scoped<AddFlightNoteMiddleware>(definition = AddFlightNoteMiddlewareDefinition(0))
            scoped<AddFlightNoteRouter>(definition = AddFlightNoteRouterDefinition(0))
        }
    }
}
