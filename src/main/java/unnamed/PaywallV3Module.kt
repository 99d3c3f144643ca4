package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.paywall.PaywallV3Vm
import ru.obletro.byair.features.paywall.data.PaywallV3StateBuilder
import ru.obletro.byair.features.paywall.store.commands.PaywallV3AffiliateTimerCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3ExitWithDelayCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3LoadPricesCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3StartPaymentCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3UpdatePaywallShownCommandHandler
import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits
import ru.obletro.byair.features.paywall.sub_features.benefits.SubscriptionBenefitsVm
import ru.obletro.byair.features.paywallv3.PaywallV3Route

/**
 * The paywall v3 definitions (PaywallV3Feature's module): its view model with the store, reducer and
 * command handlers in the screen's scope, reading the route's params from the bundle the screen
 * passes as its one parameter; and the benefits screen's view model, the same way.
 */
class PaywallV3Module : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<PaywallV3Vm> {
            scoped { PaywallV3StateBuilder(androidContext().resources) }
            scoped {
                PaywallV3Store(
                    PaywallV3Reducer(get(), get(), get()),
                    listOf(
                        PaywallV3LoadPricesCommandHandler(get(), get(), get()),
                        PaywallV3StartPaymentCommandHandler(get()),
                        PaywallV3UpdatePaywallShownCommandHandler(get()),
                        PaywallV3AffiliateTimerCommandHandler(),
                        PaywallV3ExitWithDelayCommandHandler(),
                    ),
                )
            }
            scoped { (bundle: Bundle?) ->
                PaywallV3Vm(
                    get(), get(), get(), get(), PaywallV3Route.fromBundle(bundle!!), get(),
                    PaywallV3FeatureDependenciesImpl(),
                )
            }
        }
        module.scope<SubscriptionBenefitsVm> {
            scoped { (bundle: Bundle?) ->
                SubscriptionBenefitsVm(get(), RouteToSubscriptionsBenefits.fromBundle(bundle!!))
            }
        }
    }
}
