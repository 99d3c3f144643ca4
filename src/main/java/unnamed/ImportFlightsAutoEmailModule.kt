package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailRemoveEmailCommandHandler
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSignInWithOutlookCommandHandler
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSubscribeToDataCommandHandler
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailUpdatePurposeCommandHandler
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailRoute
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailVm
import ru.obletro.i_auth.use_case.SignInWithOutlookUseCase
import ru.obletro.i_user.use_case.DeleteUserEmailUseCase
import ru.obletro.i_user.use_case.GetUserEmailImportStatusUseCase
import ru.obletro.i_user.use_case.UpdateAutoEmailPurposeUseCase

/**
 * The auto e-mail import definitions (ImportFlightsAutoEmailFeature): the e-mail use cases, and in
 * the screen's scope the view model made from the route's bundle, with its store, reducer and handlers.
 */
class ImportFlightsAutoEmailModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { GetUserEmailImportStatusUseCase(get()) }
        module.factory { UpdateAutoEmailPurposeUseCase(get(), get()) }
        module.factory { DeleteUserEmailUseCase(get(), get()) }
        module.factory { SignInWithOutlookUseCase(get(), get(), get(), get(), get(), get()) }
        module.scope<AutoImportFlightsViaEmailVm> {
            scoped { AutoImportStateBuilder(androidContext().resources) }
            scoped { AutoImportFlightsViaEmailSubscribeToDataCommandHandler(get(), get(), get()) }
            scoped { AutoImportFlightsViaEmailSignInWithOutlookCommandHandler(get()) }
            scoped { AutoImportFlightsViaEmailUpdatePurposeCommandHandler(get()) }
            scoped { AutoImportFlightsViaEmailRemoveEmailCommandHandler(get()) }
            scoped { AutoImportFlightsViaEmailStore(get(), AutoImportEmailsReducer(get(), get(), get(), androidContext().resources), get(), get(), get(), get()) }
            scoped { (args: Bundle?, _: String) ->
                AutoImportFlightsViaEmailVm(get(), AutoImportFlightsViaEmailRoute.paramsFrom(args!!), get(), get(), get(), get(), get())
            }
        }
    }
}
