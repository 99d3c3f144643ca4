package ru.obletro.byair.features.whats_new

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.whats_new.store.WhatsNewReducer
import ru.obletro.byair.features.whats_new.store.commands.WhatsNewGetUserAlertsCommandHandler
import ru.obletro.byair.features.whats_new.store.commands.WhatsNewMarkShownCommandHandler
import unnamed.WhatsNewStateBuilder
import unnamed.WhatsNewStore

/**
 * The what's-new sheet's definitions: its view model, state builder, reducer, the two command
 * handlers and the store live in the sheet's scope.
 */
val whatsNewModule: Module = module {
    scope<WhatsNewVm> {
        scoped { WhatsNewStateBuilder() }
        scoped { WhatsNewReducer(get()) }
        scoped {
            WhatsNewStore(
                get(),
                get(),
                listOf(WhatsNewGetUserAlertsCommandHandler(get()), WhatsNewMarkShownCommandHandler(get())),
            )
        }
        scoped { WhatsNewVm(get(), get(), get()) }
    }
}
