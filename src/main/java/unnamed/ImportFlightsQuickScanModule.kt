package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.quick_scan.QuickScanRoute
import ru.obletro.byair.features.quick_scan.QuickScanVm
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanImportFlightsCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanProcessSharedFileCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanSubscribeToProfileCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanUploadFileCommandHandler

/**
 * The quick scan's definitions, as ImportFlightsQuickScanFeature declares its module: the view
 * model, made in its screen's scope from the route's params, with its store: the reducer over the
 * four command handlers, in the order CommandHandlerFactory2 gives them.
 */
class ImportFlightsQuickScanModule(@Suppress("UNUSED_PARAMETER") kind: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.scope<QuickScanVm> {
            scoped { (params: QuickScanRoute.QuickScanParams) ->
                val stateBuilder = QuickScanStateBuilder()
                val reducer = QuickScanReducer(get(), get(), params, get(), stateBuilder, get())
                val store = QuickScanStore(
                    params,
                    stateBuilder,
                    reducer,
                    listOf(
                        QuickScanSubscribeToProfileCommandHandler(get(), get()),
                        QuickScanUploadFileCommandHandler(get(), get()),
                        QuickScanImportFlightsCommandHandler(get(), get()),
                        QuickScanProcessSharedFileCommandHandler(get()),
                    ),
                )
                QuickScanVm(get(), store, stateBuilder, get(), get(), get())
            }
        }
    }
}
