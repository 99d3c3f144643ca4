/*
 * Dispatcher whose constructor kind picks the branch for every call. Kind 0 takes a scope context
 * and registers nine airports tab definitions under the context's scope qualifier in its module.
 * They are the state store, view model, reducer, four middlewares, tracker and effect handler.
 * Each is Scoped, so one instance lives per scope.
 */
package unnamed

import kotlin.time.c
import ru.obletro.byair.features.airports_tab.AirportsTabVm

// Kind 0 declares the airports tab screen scope, kind 1 maps a character, other kinds do nothing.
internal class ScopeModuleInit(
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is cast per branch without checks, so a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as ScopeContext
            val stateStoreDefinition = AirportsTabStateStoreDefinition(0)
            // Each definition has a null named qualifier, BeanKind.Scoped and an empty secondary
            // type list. Its definition object is built with argument 0.
            val stateStoreFactory = ScopedFactory(ScopedDefinition(scope.scopeQualifier, AirportsTabStateStore::class, null, stateStoreDefinition, BeanKind.Scoped, emptyList()))
            val module = scope.module
            // The state store factory is registered on the module directly. The later definitions
            // go through ModuleRegistrar.register, which takes the module and returns the factory.
            module.registerFactory(stateStoreFactory)
            // These Pair values are built and discarded, so they have no effect on the module.
            Pair(module, stateStoreFactory)
            val vmFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabVm::class, null, AirportsTabVmDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, vmFactory)
            val reducerFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabReducer::class, null, AirportsTabReducerDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, reducerFactory)
            val dataMiddlewareFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabDataMiddleware::class, null, AirportsTabDataMiddlewareDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, dataMiddlewareFactory)
            val inputMiddlewareFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabInputMiddleware::class, null, AirportsTabInputMiddlewareDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, inputMiddlewareFactory)
            val selectionMiddlewareFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabSelectionMiddleware::class, null, AirportsTabSelectionMiddlewareDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, selectionMiddlewareFactory)
            val syncMiddlewareFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabSyncMiddleware::class, null, AirportsTabSyncMiddlewareDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, syncMiddlewareFactory)
            val trackerFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabTracker::class, null, AirportsTabTrackerDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, trackerFactory)
            val effectHandlerFactory = ModuleRegistrar.register(ScopedDefinition(scope.scopeQualifier, AirportsTabEffectHandler::class, null, AirportsTabEffectHandlerDefinition(0), BeanKind.Scoped, emptyList()), module)
            Pair(module, effectHandlerFactory)
            // Kind 0 returns Unit rather than the module, so callers get nothing back from the
            // registrations.
            Unit
        }
        // The argument must be a Char and is passed to c.
        1 -> c(p1 as Char)
        else -> Unit
    }
}
