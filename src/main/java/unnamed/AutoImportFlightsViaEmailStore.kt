package unnamed

import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailRemoveEmailCommandHandler
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSignInWithOutlookCommandHandler
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailStoreCommand
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSubscribeToDataCommandHandler
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailUpdatePurposeCommandHandler

/**
 * The auto e-mail import store (AutoImportFlightsViaEmailVm): the reducer from the connect screen,
 * subscribed to the user and the import status from the start, with the handlers of its commands.
 */
class AutoImportFlightsViaEmailStore internal constructor(
    stateBuilder: AutoImportStateBuilder,
    reducer: AutoImportEmailsReducer,
    subscribeToDataCommandHandler: AutoImportFlightsViaEmailSubscribeToDataCommandHandler,
    signInWithOutlookCommandHandler: AutoImportFlightsViaEmailSignInWithOutlookCommandHandler,
    updatePurposeCommandHandler: AutoImportFlightsViaEmailUpdatePurposeCommandHandler,
    removeEmailCommandHandler: AutoImportFlightsViaEmailRemoveEmailCommandHandler,
) : MviFeature<AutoImportState, AutoImportEvent, AutoImportAction> by Store(
    AutoImportState.ConnectState(stateBuilder.toolbarState()),
    listOf(AutoImportFlightsViaEmailStoreCommand.SubscribeToData()),
    listOf(subscribeToDataCommandHandler, signInWithOutlookCommandHandler, updatePurposeCommandHandler, removeEmailCommandHandler),
    reducer,
)
