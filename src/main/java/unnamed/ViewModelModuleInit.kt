/*
 * A function object whose work is chosen by kind. Kinds 0 and 2, and every kind above 2, take a
 * scope and a parameter holder, fetch dependencies from the scope, and build the force-update
 * check use case, the invite-friends view model and the share-with-family view model respectively.
 * Kind 1 instead casts its arguments to a Composer and an Int and forwards them to a composable
 * singleton's render function.
 */
package unnamed

import androidx.compose.runtime.Composer
import ru.obletro.byair.core.ui.flight.`ComposableSingletons$FlightCardKt`
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyRoute
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyVm
import ru.obletro.byair.features.invite_friends.InviteFriendsRoute
import ru.obletro.byair.features.invite_friends.InviteFriendsVm
import ru.obletro.i_app_update.api.AppUpdateApi
import ru.obletro.i_app_update.use_case.CheckNeedForceUpdateUseCase

class ViewModelModuleInit(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as KoinScope
                val params = p2 as ParametersHolder
                // The dispatchers argument is derived from the scope through DispatchersProvider,
                // while the other two dependencies are fetched directly.
                return CheckNeedForceUpdateUseCase(
                    scope.get(null, null, RequestResultHandler::class) as RequestResultHandler,
                    DispatchersProvider.from(scope),
                    scope.get(null, null, AppUpdateApi::class) as AppUpdateApi
                )
            }
            1 -> {
                // The Int is passed on unchanged, and whatever the render function returns is
                // returned.
                return `ComposableSingletons$FlightCardKt`.renderContent(p1 as Composer, p2 as Int)
            }
            2 -> {
                val scope = p1 as KoinScope
                val params = p2 as ParametersHolder
                // The route parameters are taken from the holder's first element. They are passed
                // straight to the view model and also wrapped in a parameter factory for the
                // airports controller lookup.
                val inviteParams = params.elementAt(0, InviteFriendsRoute.Params::class) as InviteFriendsRoute.Params
                return InviteFriendsVm(
                    scope.get(null, null, AppDeps::class) as AppDeps,
                    scope.get(null, null, InviteRepository::class) as InviteRepository,
                    scope.get(null, InviteParametersFactory(inviteParams), AirportsController::class) as AirportsController,
                    inviteParams,
                    scope.get(null, null, IntentActionsManager::class) as IntentActionsManager
                )
            }
            else -> {
                val scope = p1 as KoinScope
                val params = p2 as ParametersHolder
                // The first holder element must be share-route flight parameters; they go both
                // into a parameter factory for the repository lookup and directly into the view
                // model.
                val shareParams = params.elementAt(0, ShareFlightWithFamilyRoute.FlightParams::class) as ShareFlightWithFamilyRoute.FlightParams
                scope.get(null, FlightParamsFactory(shareParams, 1), FlightShareRepository::class)
                return ShareFlightWithFamilyVm(
                    scope.get(null, null, AppDeps::class) as AppDeps,
                    scope.get(null, null, FlightShareDataSource::class) as FlightShareDataSource,
                    scope.get(null, null, FlightShareRepository::class) as FlightShareRepository,
                    shareParams,
                    scope.get(null, null, IntentActionsManager::class) as IntentActionsManager
                )
            }
        }
    }
}
