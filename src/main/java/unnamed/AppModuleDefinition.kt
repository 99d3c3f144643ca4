/*
 * Resolves a dependency definition chosen by its integer id, building either an environment from
 * the scope's Application and one more scope lookup, or a fresh ScopedState.
 */
package unnamed

import android.app.Application

private class AppModuleDefinition(private val id: Int): (KoinScope, ParametersHolder) -> Any {

    // 0: factory definition, otherwise a scoped one
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any = when(id) {
        0  -> AppEnvironment(
            try {
                scope.get<Application>()
            } catch (e: Exception) {
                // Any exception from the Application lookup is reported as this one instead.
                throw MissingApplicationException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
            },
            scope.get()
        )
        else -> ScopedState()
    }
}
