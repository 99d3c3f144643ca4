/*
 * Koin definition that builds an FcmTokenProcessLifecycleDelegate whose use case is resolved from
 * the scope, with scope.scopeContext() as its application scope; the parameters are ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obletro.i_notifications.util.FcmTokenProcessLifecycleDelegate

class FcmTokenDelegateDefinition() : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return run {

            FcmTokenProcessLifecycleDelegate(
                updateFcmTokenUseCase = scope.get(),
                applicationScope = scope.scopeContext(),
            )
        }
    }
}
