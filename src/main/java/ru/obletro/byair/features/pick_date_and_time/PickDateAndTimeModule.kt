package ru.obletro.byair.features.pick_date_and_time

import android.os.Bundle
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.PickDateAndTimeStateBuilder

/**
 * The date and time picker's view model, made in its screen's scope from the route's bundle.
 */
object PickDateAndTimeModule {

    @JvmField
    val module: Module = module {
        scope<PickDateAndTimeVm> {
            scoped { (args: Bundle) ->
                val params = PickDateAndTimeRoute.getParams(args)
                PickDateAndTimeVm(get(), params, PickDateAndTimeStateBuilder(params.mode))
            }
        }
    }
}
