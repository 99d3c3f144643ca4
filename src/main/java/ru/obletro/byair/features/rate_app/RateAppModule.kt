package ru.obletro.byair.features.rate_app

import android.os.Bundle
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.rate_app.store.commands.RateAppHandleScreenOpenedFlowCommandHandler
import ru.obletro.byair.features.rate_app.store.commands.RateAppLaunchReviewFlowCommandHandler
import unnamed.RateAppReducer
import unnamed.RateAppStateBuilder
import unnamed.RateAppStore

/**
 * The rate-app sheet's definitions: its view model, store, reducer and command handlers live in
 * the screen's scope, made from the route's bundle (RateAppScreen hands it in).
 */
object RateAppModule {

    val module: Module = module {
        scope<RateAppVm> {
            scoped { (bundle: Bundle) ->
                val params = RateAppRoute.fromBundle(bundle)
                val stateBuilder = RateAppStateBuilder()
                val store = RateAppStore(
                    stateBuilder,
                    RateAppReducer(get(), get(), params.source),
                    listOf(
                        RateAppLaunchReviewFlowCommandHandler(get(), get()),
                        RateAppHandleScreenOpenedFlowCommandHandler(get()),
                    ),
                )
                RateAppVm(get(), stateBuilder, store, params, get(), get())
            }
        }
    }
}
