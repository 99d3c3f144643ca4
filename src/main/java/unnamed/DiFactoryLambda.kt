/*
 * Routes a two-argument call to one of four builders chosen by variant: a composable forwarder, a
 * saver call and two DI factories that take dependencies from a DiScope. The last variant also
 * reads navigation parameters from the call's DiParameters, then hands them both to a nested
 * resolve and to the view model it builds.
 */
package unnamed

import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import ru.obletro.byair.features.flight_trip.details.content.`ComposableSingletons$FlightTripDetailsContentKt`
import ru.obletro.byair.features.flight_trip.layover_status.LayoverStatusNavCommand
import ru.obletro.byair.features.flight_trip.layover_status.UserTripLayoverStatusVm
import ru.obletro.i_notifications.api.NotificationsApi
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase

// Several two-argument factory, saver and composable lambdas, picked by variant
class DiFactoryLambda(val variant: Int) : (Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, argument: Any?): Any? = when (variant) {
        0 -> `ComposableSingletons$FlightTripDetailsContentKt`.c(receiver as Composer, argument as Int)
        1 -> {
            val scope = receiver as DiScope
            // The three dependencies are resolved in constructor order from the same scope, each
            // with no qualifier and no parameters.
            UnfollowFlightsUseCase(
                scope.resolve(null, null, FollowedFlightsStore::class) as FollowedFlightsStore,
                scope.resolve(null, null, NotificationsApi::class) as NotificationsApi,
                scope.resolve(null, null, FlightUnfollowedRequest::class) as FlightUnfollowedRequest,
            )
        }
        // Here the receiver is a SaverScope and the argument is the state being saved, not a DI
        // scope.
        2 -> TopAppBarState.a(receiver as SaverScope, argument as TopAppBarState)
        else -> {
            val scope = receiver as DiScope
            // Index 0 must hold a LayoverStatusNavCommand.Params, or the cast throws.
            val navParams = (argument as DiParameters)
                .elementAt(0, LayoverStatusNavCommand.Params::class) as LayoverStatusNavCommand.Params
            // The parameters lambda gives the loader the same navParams that the view model
            // receives, so both serve one layover.
            val statusLoader = scope.resolve(
                null,
                { DiParametersFactory.create(navParams) },
                TripLayoverStatusLoader::class
            ) as TripLayoverStatusLoader
            UserTripLayoverStatusVm(
                scope.resolve(null, null, TripLayoverStatusSource::class) as TripLayoverStatusSource,
                statusLoader,
                navParams
            )
        }
    }
}
