package ru.obletro.byair.features.quick_scan

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanImportFlightsCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanProcessSharedFileCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanSubscribeToProfileCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanUploadFileCommandHandler
import unnamed.QuickScanReducer
import unnamed.QuickScanStateBuilder
import unnamed.QuickScanStore

/**
 * The quick scan's view model, made in its screen's scope from the route's params, with its store:
 * the reducer over the four command handlers, in the order CommandHandlerFactory2 gives them.
 */
object QuickScanModule {

    @JvmField
    val module: Module = module {
        scope<QuickScanVm> {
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
