/*
 * Builds command-handler objects from a dependency scope, with one class serving several factory
 * slots: the int passed to the constructor picks which handler invoke returns. Each dependency is
 * fetched with scope.resolve by its KClass, passing null for both other arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabDeleteTripsCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsToggleFavoriteCommandHandler;
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.i_flights.use_case.DeleteTripsUseCase;

public final class CommandHandlersModuleFactory implements Function2
{
	/**
	 * Fixed at construction, so a given instance always builds the same handler type.
	 */
	public final int kind;

	public CommandHandlersModuleFactory(int kind)
	{
		this.kind = kind;
	}

	public final Object invoke(Object scopeArg, Object parametersArg)
	{
		int kind = this.kind;
		Scope scope = (Scope)scopeArg;
		ParametersHolder parametersHolder = (ParametersHolder)parametersArg;
		switch (kind)
		{
			case 0:
				return new DefaultCommandHandler();
			case 1:
				return new MyFlightsTabDeleteTripsCommandHandler((DeleteTripsUseCase)scope.resolve(null, null, Reflection.getOrCreateKotlinClass(DeleteTripsUseCase.class)), (SubscribedToFlightListener)scope.resolve(null, null, Reflection.getOrCreateKotlinClass(SubscribedToFlightListener.class)));
			// Every kind other than 0 and 1 lands here, not just 2.
			default:
				// Unlike the delete-trips handler, this one also takes ScopeContext.of(scope)
				// ahead of its two resolved dependencies.
				return new SearchAirportsToggleFavoriteCommandHandler(ScopeContext.of(scope), (ToggleAirportsFavoriteUseCase)scope.resolve(null, null, Reflection.getOrCreateKotlinClass(ToggleAirportsFavoriteUseCase.class)), (AirportsFavoriteNotifier)scope.resolve(null, null, Reflection.getOrCreateKotlinClass(AirportsFavoriteNotifier.class)));
		}
	}
}
