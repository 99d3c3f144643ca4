/*
 * Koin definition factory in which one class serves three definitions: idx chooses which object
 * invoke builds from the scope and the definition parameters.
 */
package unnamed

import org.koin.core.scope.Scope as KoinScope
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.use_case.ConfirmImportFlightsFromFileUseCase
import ru.obletro.i_user.api.UserApi

// Dependency definitions, selected by [idx].
class ModuleDefinitionLambda(
    val idx: Int,
) : (KoinScope, DefinitionParams) -> Any? {
    override operator fun invoke(p1: KoinScope, p2: DefinitionParams): Any? =
        when (idx) {
            0 -> {
                val scope = p1
                val params = p2
                // Reads definition parameter 0 as a LifecycleObserver2 and wraps it in a holder.
                val observer = params.elementAt(0, DestructuringHelper.resolveClass(scope, "\$this\$scoped", params, "<destruct>", LifecycleObserver2::class.java)) as LifecycleObserver2
                ScopedObserverHolder(observer)
            }
            // Both dependencies are fetched from the scope with no qualifier.
            1 -> ConfirmImportFlightsFromFileUseCase(
                p1.get(RequestResultHandler::class, null, null) as RequestResultHandler,
                p1.get(FlightsApi::class, null, null) as FlightsApi
            )
            else -> {
                (p1.get(null, null, DestructuringHelper.resolveClass(p1, "\$this\$single", p2, "it", ApiFactory::class.java)) as ApiFactory).create(UserApi::class.java) as UserApi
            }
        }
}
