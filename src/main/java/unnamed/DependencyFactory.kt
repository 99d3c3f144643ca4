/*
 * Builds Koin dependencies selected by an integer id. A DepsModule instance serves as a Koin
 * definition function, and each call resolves its constructor arguments from the given Scope while
 * ignoring the parameters. Ids 0, 1 and 2 build the user tips repository, the MCP URL interactor
 * and the full flight stats view model.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.UserFlightStatsFullVm
import ru.obletro.i_airport_tips.api.AirportTipsApi
import ru.obletro.i_airport_tips.repository.user.UserTipsRepositoryImpl
import ru.obletro.i_airport_tips.repository.user.UserTipsStorage
import ru.obletro.i_deeplinks.use_case.CreateDeeplinkUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import ru.obletro.i_user.use_case.GetUserMcpUrlUseCase

class DepsModule(val id: Int) : (Scope, ParametersHolder) -> Any {

   /**
    * Any id outside 0..2, negatives included, builds a DeeplinkProvider. Each call creates a fresh
    * instance.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {

      0 -> UserTipsRepositoryImpl(
         requestResultHandler = scope.get(),
         local = scope.get(),
         storage = scope.get<UserTipsStorage>(),
         api = scope.get<AirportTipsApi>()
      )

      1 -> UserMcpUrlInteractor(
         getLocalUserInfo = scope.get<GetLocalUserInfoUseCase>(),
         getUserMcpUrl = scope.get<GetUserMcpUrlUseCase>()
      )

      2 -> UserFlightStatsFullVm(
         appDeps = scope.get(),
         formatter = scope.get(),
         scrollEventManager = scope.get(),
         intentActionsManager = scope.get(),
         storage = scope.get()
      )

      else -> DeeplinkProvider(
         createDeeplink = scope.get<CreateDeeplinkUseCase>()
      )
   }
}
