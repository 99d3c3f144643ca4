package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainVm

/**
 * The import flights definitions (ImportFlightsMainFeature): in the screen's scope, the view model
 * made from the route's bundle, with its store and state builder.
 */
class ImportFlightsMainModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<ImportFlightsMainVm> {
            scoped { ImportFlightsMainStateBuilder() }
            scoped { ImportFlightsMainStore(get(), ImportFlightsMainReducer()) }
            scoped { (args: Bundle?) ->
                ImportFlightsMainVm(get(), ImportFlightsMainRoute.getParams(args!!), get(), get())
            }
        }
    }
}
