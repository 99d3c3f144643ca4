package ru.obletro.byair.features.main_tabs

import androidx.lifecycle.SavedStateHandle
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The main tabs' screen scope: their view model, on the screen's key (the scope's id, which the
 * screen hands in), with the scope's own saved state; the scope's state holder is declared by the
 * screen.
 */
val mainTabsModule: Module = module {
    scope<MainTabsVm> {
        scoped { SavedStateHandle() }
        scoped { params -> MainTabsVm(get(), get(), params.get(), get(), get(), get(), get(), get()) }
    }
}
