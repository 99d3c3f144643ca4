/*
 * Builds a dependency-injection registration callback whose behaviour is fixed by variant. With
 * variant 0 the receiver must be a ScopeBuilder, and the callback registers scoped definitions for
 * flight-related view models, stores, repositories and services under that scope's qualifier. The
 * first definition is added to the module directly and the rest go through DefinitionRegistry. Any
 * other variant treats the receiver as a DiModule and declares a scope on it through ModuleScopes.
 * Either way it returns Unit, so it acts only through these side effects.
 */
package unnamed

import ru.obletro.byair.features.my_flights_tab.MyFlightsTabVm

class FlightsScopeModule(val variant: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // Only 0 selects the scope branch, and every other value falls to the module branch.
        when (variant) {
            0 -> {
                // A receiver of another type throws ClassCastException here rather than being
                // skipped.
                val scope = receiver as ScopeBuilder
                val scopeQualifier = scope.scopeQualifier
                // Every definition below reuses this kind and this qualifier, so all of them are
                // bound to the one scope.
                val kind = DefinitionKind.Scoped
                val stateBuilderFactory = ScopedFactory(
                    DependencyDefinition(scopeQualifier, FlightsStateBuilder::class, null, FlightsStateBuilderDefinition(0), kind, emptyList())
                )
                val module = scope.module
                // The first factory is registered directly, the rest through the registry helper
                module.addFactory(stateBuilderFactory)
                Pair(module, stateBuilderFactory)
                // Registration follows this order, and each line binds one class to its own
                // definition object, so adding a dependency means one more line of this shape.
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, MyFlightsTabVm::class, null, MyFlightsTabVmDefinition(0), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, MyFlightsViewModel::class, null, MyFlightsViewModelDefinition(3), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, FlightStatusViewModel::class, null, FlightStatusViewModelDefinition(2), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, FlightsUseCases::class, null, FlightsUseCasesDefinition(2), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, MyFlightsAnalytics::class, null, MyFlightsAnalyticsDefinition(4), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, MyFlightsRouter::class, null, MyFlightsRouterDefinition(2), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, FlightBookingRepository::class, null, FlightBookingRepositoryDefinition(2), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, FlightNotesStore::class, null, FlightNotesStoreDefinition(2), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, TripsSyncService::class, null, TripsSyncServiceDefinition(2), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, TripsCacheStore::class, null, TripsCacheStoreDefinition(0), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, FlightSeatsViewModel::class, null, FlightSeatsViewModelDefinition(0), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, FlightFilterSource::class, null, FlightFilterSourceDefinition(0), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, UserTripsFiltersObserver::class, null, UserTripsFiltersObserverDefinition(0), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, FlightStatsRecapBannerCombiner::class, null, FlightStatsRecapBannerCombinerDefinition(1), kind, emptyList()), module))
                Pair(module, DefinitionRegistry.scopedFactory(DependencyDefinition(scopeQualifier, MyFlightsTabStore::class, null, MyFlightsTabStoreDefinition(0), kind, emptyList()), module))
            }
            else -> {
                // Reached for any variant other than 0, and the cast throws if the receiver is not
                // a DiModule.
                val module = receiver as DiModule
                ModuleScopes.declare(module, ModuleScopeDeclaration(3))
            }
        }
        // Both branches end here, so callers always get Unit back.
        return Unit
    }
}
