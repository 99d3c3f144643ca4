/*
 * Koin factory that builds SubscriptionInfoVm from dependencies registered in the scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obletro.byair.features.subscription_info.SubscriptionInfoVm

class SubscriptionInfoVmFactory : (Scope, ParametersHolder) -> SubscriptionInfoVm {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionInfoVm {
        // Both dependencies come from the Koin scope, and any passed parameters are ignored.
        return SubscriptionInfoVm(scope.get<AppDeps>(), scope.get<SubscriptionInfoInteractor>())
    }
}
