/*
 * A Koin-style factory chosen by kind. Kind 0 builds a PaywallV3Vm from the route params passed as
 * the first parameter and from dependencies resolved in scope. Any other kind wraps a context
 * resolved from scope in a ContextHolder.
 */
package unnamed

import ru.obletro.byair.features.paywallv3.PaywallV3Vm
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.paywallv3.data.PackagePeriodFormatter

class PaywallModuleFactory(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                val routeParams: PaywallV3Route.Params = params.elementAt(0, PaywallV3Route.Params::class)
                // The state holder and interactor are first resolved with factories bound to these
                // route params. Their results are not kept, and the interactor is fetched again
                // below without them.
                scope.get<PaywallStateHolder>(
                    null,
                    PaywallStateFactory(routeParams, 0),
                )
                scope.get<PaywallInteractor>(
                    null,
                    PaywallInteractorFactory(routeParams, 1),
                )
                PaywallV3Vm(
                    scope.get<AppDeps>(),
                    scope.get<PackagePeriodFormatter>(),
                    scope.get<PaywallInteractor>(),
                    scope.get<IntentActionsManager>(),
                    routeParams,
                    scope.get<SupportChatManager>(),
                )
            }
            else -> ContextHolder(KoinContextResolver.resolveContext(scope))
        }
    }
}
