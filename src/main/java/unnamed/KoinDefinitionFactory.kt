/*
 * Builds objects for dependency injection, with classId choosing what to build: 1 builds an
 * UpdateFlightDetailCachePushRequestImpl from resolved dependencies, 0 a FlightStatsRecapVm, and
 * any other id a SignUpVm2.
 */
package unnamed

import ru.obletro.byair.features.flight_stats.recap.FlightStatsRecapRoute
import ru.obletro.byair.features.flight_stats.recap.FlightStatsRecapVm
import ru.obletro.byair.features.sign_up.SignUpRoute
import ru.obletro.i_flights.use_case.UpdateFlightDetailCacheFromPushUseCase
import kotlinx.serialization.json.Json

class KoinDefinitionFactory(val `$classId`: Int) : Function2<DependencyScope, DefinitionParameters, Any> {
	/**
	 * Each call runs a constructor, so it returns a new object, and any id except 0 and 1 falls to
	 * SignUpVm2. Each as cast throws if the object returned is not of the named type.
	 */
	override operator fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any = when (`$classId`) {
	    1 -> UpdateFlightDetailCachePushRequestImpl(scope.resolve(null, null, UpdateFlightDetailCacheFromPushUseCase::class) as UpdateFlightDetailCacheFromPushUseCase, getScope(scope), scope.resolve(null, null, Json::class) as Json)
	    0 -> {
	        // Route params come from the caller's parameter at index 0, not from the scope.
	        val routeParams = parameters.elementAt(0, FlightStatsRecapRoute.RouteParams::class) as FlightStatsRecapRoute.RouteParams
	        FlightStatsRecapVm(scope.resolve(null, null, AppDeps::class) as AppDeps, scope.resolve(null, null, RecapStateBuilder::class) as RecapStateBuilder, scope.resolve(null, null, FlightStatsRecapStore::class) as FlightStatsRecapStore, routeParams, scope.resolve(null, null, IntentActionsManager::class) as IntentActionsManager)
	    }
	    else -> SignUpVm2(parameters.elementAt(0, SignUpRoute.SignUpParams::class) as SignUpRoute.SignUpParams)
	}
}
