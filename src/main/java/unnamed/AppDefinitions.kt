/*
 * Koin-style definition callback: the receiver is cast to a Scope and kind picks what is built, 0
 * giving an AppReviewFlowHandler over the scope's AppReviewManager and any other value a
 * FavoriteAirportsController wired with the app scope and two scope lookups.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import ru.obletro.i_rate_app.AppReviewManager

class AppDefinitions(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, arg: Any?): Any? {
        val scope = receiver as Scope
        arg as ParametersHolder
        return when (kind) {
            0 -> AppReviewFlowHandler(scope.get(AppReviewManager::class, null, null) as AppReviewManager)
            else -> FavoriteAirportsController(
                appScope(scope),
                scope.get(ToggleAirportsFavoriteUseCase::class, null, null) as ToggleAirportsFavoriteUseCase,
                scope.get(FavoriteEventsHolder::class, null, null) as FavoriteEventsHolder,
            )
        }
    }
}
