package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.subscription_info.SubscriptionInfoVm

/** The subscription info screen's module: its view model and state builder in the screen's scope. */
val subscriptionInfoModule: Module = module(false, KoinModuleInitializer())

class KoinModuleInitializer : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Registers the subscription info screen's scope into the module each time this runs.
        module.scope<SubscriptionInfoVm> {
            scoped { SubscriptionInfoStateBuilder() }
            scoped { SubscriptionInfoVm(get(), get()) }
        }
    }
}
