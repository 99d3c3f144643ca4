/*
 * One callable stands in for three registration lambdas, chosen by kind: a predicate over flight
 * search results, an installer of scoped definitions for a tip-category screen, and a module hook.
 * Each branch casts arg to the type it needs, so pairing a kind with the wrong argument throws
 * ClassCastException. Only branch 0 yields a meaningful value; the other two return Unit.
 */
package unnamed

import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryVm
import ru.obletro.domain.flights.FlightSearchResultInto

/** Unified adapter: switches on [kind] — 0 = FlightSearchResultInto check, 1 = select tip category screen scope, any other = tips module. */
class ModuleInitializer2(val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> invokeSearchResult(arg as FlightSearchResultInto)
        1 -> invokeScreenScope(arg as ScreenScopeDsl)
        else -> invokeModule(arg as DefinitionRegistry)
    }

    /**
     * Ignores the search result it is given and always answers true, boxed as Any.
     */
    @kotlin.Suppress("UNUSED_PARAMETER")
    private fun invokeSearchResult(it: FlightSearchResultInto): Boolean {
        return true
    }

    /**
     * Registers five scoped definitions against the screen's qualifier on one registry, each of
     * kind Scoped with an empty list in the last slot. The view model goes first, through its own
     * ScopedFactory and registry.register. Dependency, service, handler and delegate follow
     * through ScopedFactoryRegistrar.
     */
    private fun invokeScreenScope(scopeDsl: ScreenScopeDsl) {
        val vmDefinition = SelectTipCategoryVmDefinition(1)
        val qualifier = scopeDsl.qualifier
        val definitionKind = DefinitionKind.Scoped
        val vmFactory = ScopedFactory(
            InstanceDefinition(qualifier, SelectTipCategoryVm::class, null, vmDefinition, definitionKind, emptyList()),
        )
        val registry = scopeDsl.registry
        registry.register(vmFactory)
        Pair(registry, vmFactory)

        val dependencyDefinition = TipCategoryScopedDependencyDefinition(0)
        val scopeQualifier = scopeDsl.qualifier
        val dependencyFactory = ScopedFactoryRegistrar.register(
            InstanceDefinition(scopeQualifier, TipCategoryScopedDependency::class, null, dependencyDefinition, definitionKind, emptyList()),
            registry,
        )
        Pair(registry, dependencyFactory)

        val serviceDefinition = TipCategoryScopedServiceDefinition(0)
        val serviceFactory = ScopedFactoryRegistrar.register(
            InstanceDefinition(scopeQualifier, TipCategoryScopedService::class, null, serviceDefinition, definitionKind, emptyList()),
            registry,
        )
        Pair(registry, serviceFactory)

        val handlerDefinition = TipCategoryScopedHandlerDefinition(0)
        val handlerFactory = ScopedFactoryRegistrar.register(
            InstanceDefinition(scopeQualifier, TipCategoryScopedHandler::class, null, handlerDefinition, definitionKind, emptyList()),
            registry,
        )
        Pair(registry, handlerFactory)

        val delegateDefinition = TipCategoryScopedDelegateDefinition(0)
        val delegateFactory = ScopedFactoryRegistrar.register(
            InstanceDefinition(scopeQualifier, TipCategoryScopedDelegate::class, null, delegateDefinition, definitionKind, emptyList()),
            registry,
        )
        Pair(registry, delegateFactory)
    }

    /**
     * Hands the module and a TipsModuleDefinitions(1) block to ScreenScopeRegistrar.registerScope
     * and returns Unit.
     */
    private fun invokeModule(module: DefinitionRegistry) {
        ScreenScopeRegistrar.registerScope(module, TipsModuleDefinitions(1))
    }
}
