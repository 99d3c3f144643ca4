/*
 * Chooses between two constructions by initSwitch. Case 0 builds a MyFlightsTabVm, and any other
 * value builds SyncUserSettingsUseCase from three settings collaborators taken from the scope.
 */
package unnamed

import org.koin.core.scope.Scope as Scope2
import kotlin.jvm.functions.Function2
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabDestination.Params as MyFlightsTabParams
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabVm
import ru.obletro.i_settings.feature_request.GetUserFullUserProfileRequest
import ru.obletro.i_settings.use_case.GetNotificationsSettingsCase
import ru.obletro.i_settings.use_case.SyncUserSettingsUseCase
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase

class MyFlightsSettingsModuleLambda(val initSwitch: Int) : Function2<Scope2, ParametersHolder2, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder2): Any = when (initSwitch) {
        0 -> {
            // The destructured parameter is read but not used further.
            val params = p2.valueAt(
                0, MyFlightsTabParams::class
            ) as MyFlightsTabParams
            // The handler is resolved first because the same instance goes into the store's
            // parameters and into the view model.
            val screenEventHandler = p1.bindT(null, null, ScreenEventHandler::class) as ScreenEventHandler
            // The store is obtained with a HandlerParametersFactory that carries the handler and
            // the number 3.
            val store = p1.bindT(
                null, HandlerParametersFactory(screenEventHandler, 3), MyFlightsTabStore::class
            ) as MyFlightsTabStore
            // The state builder and the intent actions manager are resolved with no parameters.
            val flightsStateBuilder = p1.bindT(null, null, MyFlightsStateBuilder::class) as MyFlightsStateBuilder
            val intentActionsManager = p1.bindT(null, null, IntentActionsManager::class) as IntentActionsManager
            MyFlightsTabVm(
                screenEventHandler = screenEventHandler,
                store = store,
                flightsStateBuilder = flightsStateBuilder,
                intentActionsManager = intentActionsManager,
            )
        }

        else -> SyncUserSettingsUseCase(
            updateUserSettingsUseCase = p1.bindT(
                null, null, UpdateUserSettingsUseCase::class
            ) as UpdateUserSettingsUseCase,
            getUserFullUserProfileRequest = p1.bindT(
                null, null, GetUserFullUserProfileRequest::class
            ) as GetUserFullUserProfileRequest,
            getNotificationsSettingsCase = p1.bindT(
                null, null, GetNotificationsSettingsCase::class
            ) as GetNotificationsSettingsCase,
        )
    }
}
