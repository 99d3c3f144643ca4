package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteVm
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands.AddFlightNoteUpdateNoteCommandHandler

/**
 * The add-note definitions (AddFlightNoteModule): its view model, store and reducer live in the
 * screen's scope, made from the route's params.
 */
class AddFlightNoteModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AddFlightNoteVm> {
            scoped { (params: AddFlightNoteRoute.AddFlightNoteParams) ->
                val stateBuilder = AddFlightNoteStateBuilder(params)
                val reducer = AddFlightNoteReducer(get(), get(), stateBuilder, params)
                val store = AddFlightNoteStore(stateBuilder, reducer, listOf(AddFlightNoteUpdateNoteCommandHandler(get())))
                AddFlightNoteVm(get(), stateBuilder, store, params)
            }
        }
    }
}
