/*
 * Holds one of three module setup actions, chosen by field and run on the value passed in. Case 0
 * only casts the argument, case 1 hands a dependency module to ScreenScopeDsl with a new
 * ScreenScopeDeclaration, and any other value registers the user tips screen's scoped definitions
 * in the scope's module.
 */
package unnamed

import ru.obletro.byair.features.airport_tips.user_tips.UserAirportTipsVm

class KoinModuleLambda (val field: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (field) {
            // The cast result is not used; an argument of the wrong type fails with
            // ClassCastException.
            0 -> p1 as NotificationIconStates
            1 -> ScreenScopeDsl.withScreenScope(p1 as DependencyModule, ScreenScopeDeclaration())
            else -> {
                val scope = p1 as ScopeContext
                val vmFactory = ScopedFactory(
                    InstanceDefinition(scope.scopeQualifier, UserAirportTipsVm::class, null, ViewModelFactoryA(2), DefinitionKind.Scoped, emptyList())
                )
                val module = scope.module
                // The view model definition is added through addFactory, while the reducer,
                // middlewares and state mapper below go through ScopedFactories.register; all of
                // them use the scope's qualifier and the Scoped kind.
                module.addFactory(vmFactory)
                Pair(module, vmFactory)
                val qualifier = scope.scopeQualifier
                Pair(module, ScopedFactories.register(InstanceDefinition(qualifier, UserTipsReducer::class, null, ViewModelFactoryB(3), DefinitionKind.Scoped, emptyList()), module))
                Pair(module, ScopedFactories.register(InstanceDefinition(qualifier, UserTipsLoadMiddleware::class, null, ViewModelFactoryG(4), DefinitionKind.Scoped, emptyList()), module))
                Pair(module, ScopedFactories.register(InstanceDefinition(qualifier, UserTipsNavigationMiddleware::class, null, FeatureDefinitions(5), DefinitionKind.Scoped, emptyList()), module))
                Pair(module, ScopedFactories.register(InstanceDefinition(qualifier, UserTipsAnalyticsMiddleware::class, null, ScreenLifecycleFlowMapper(5), DefinitionKind.Scoped, emptyList()), module))
                Pair(module, ScopedFactories.register(InstanceDefinition(qualifier, UserTipsErrorMiddleware::class, null, ViewModelFactoryE(5), DefinitionKind.Scoped, emptyList()), module))
                Pair(module, ScopedFactories.register(InstanceDefinition(qualifier, UserTipsStateMapper::class, null, FlightSettingsViewModel(4), DefinitionKind.Scoped, emptyList()), module))
            }
        }
    }
}
