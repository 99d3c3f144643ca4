package ru.obletro.byair.features.force_update

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AppForceUpdateStateBuilder

/**
 * The force update screen's definitions: its view model lives in the screen's scope and takes the
 * app's StartAppUpdateUseCase and IntentActionsManager.
 */
val appForceUpdateModule: Module = module {
    scope<AppForceUpdateVm> {
        scoped { AppForceUpdateStateBuilder() }
        scoped { AppForceUpdateVm(get(), get(), get(), get()) }
    }
}
