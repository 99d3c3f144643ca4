package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.import_flights.email.ImportFlightsViaEmailVm
import ru.obletro.byair.features.import_flights.sub_features.email.store.commands.ImportFlightsViaEmailSubscribeToDataCommandHandler

/**
 * The e-mail import definitions (ImportFlightsModule): in the screen's scope, the view model with
 * its store, the address's handler and the state builder.
 */
class ImportFlightsModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<ImportFlightsViaEmailVm> {
            scoped { ImportFlightsViaEmailStateBuilder(androidContext().resources) }
            scoped { ImportFlightsViaEmailSubscribeToDataCommandHandler(get(), get()) }
            scoped {
                ImportFlightsViaEmailStore(get(), ImportFlightsViaEmailStoreReducer(get(), get(), androidContext().resources), get())
            }
            scoped { (_: Bundle?) -> ImportFlightsViaEmailVm(get(), get(), get()) }
        }
    }
}
