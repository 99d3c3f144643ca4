package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.import_flights.app.ImportFlightsFromAppRoute
import ru.obletro.byair.features.import_flights.app.ImportFlightsFromAppVm
import ru.obletro.byair.features.import_flights.sub_features.app.store.commands.ImportFlightsFromAppUploadFileCommandHandler

/**
 * The import-from-app definitions (ImportFlightsAppFeature): in the screen's scope, the view model
 * made from the route's bundle, with its store, its upload handler and state builder.
 */
class ImportFlightsAppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<ImportFlightsFromAppVm> {
            scoped { ImportFlightsStateBuilder(androidContext().resources) }
            scoped { ImportFlightsFromAppUploadFileCommandHandler(get(), get()) }
            scoped { ImportFlightsStore(get(), ImportFlightsReducer(get(), androidContext().resources), get()) }
            scoped { (args: Bundle?) ->
                ImportFlightsFromAppVm(get(), get(), get(), ImportFlightsFromAppRoute.fromBundle(args!!), get(), get())
            }
        }
    }
}
