/*
 * Registers, for one scope, definitions for the add-flight-details view model and five stores, all
 * tied to the scope's qualifier and the Scoped kind. Each definition pairs a class with a factory
 * object that builds the instance. The view model goes through a ScopedFactory that is added to
 * the registry directly, while each store goes through ModuleRegistrar.
 */
package unnamed

import kotlin.reflect.KClass

import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightsDetailsVm

class ScreenScopeModule : Function1<ScopeContext, Unit> {
	
	override fun invoke(scope: ScopeContext) {
		val qualifier = scope.qualifier
		val registry = scope.registry
		val kind = BeanKind.Scoped
		
		// Null and the empty list fill the remaining definition slots, the same as for every store
		// below.
		val viewModelDef = BeanDefinition(
			qualifier,
			AddFlightsDetailsVm::class,
			null,
			AddFlightsDetailsFactory(0),
			kind,
			emptyList()
		)
		val viewModelFactory = ScopedFactory(viewModelDef)
		registry.addFactory(viewModelFactory)
		Pair(registry, viewModelFactory)
		
		registerStore(qualifier, FlightFormStates::class, kind, FlightFormStatesFactory(0), registry)
		registerStore(qualifier, PassengerStore::class, kind, PassengerStoreFactory(0), registry)
		registerStore(qualifier, SeatSelectionStore::class, kind, SeatSelectionStoreFactory(0), registry)
		registerStore(qualifier, BookingStore::class, kind, BookingStoreFactory(0), registry)
		registerStore(qualifier, FlightDetailsStore2::class, kind, FlightDetailsStore2Factory(0), registry)
	}
	
	private fun registerStore(
		qualifier: ScopeQualifier,
		type: KClass<*>,
		kind: BeanKind,
		createInstance: Function2<KoinScope, ParametersHolder, Any?>,
		registry: ModuleRegistry
	) {
		val definition = BeanDefinition(
			qualifier,
			type,
			null,
			createInstance,
			kind,
			emptyList()
		)
		val factory = ModuleRegistrar.register(definition, registry)
		Pair(registry, factory)
	}
}
