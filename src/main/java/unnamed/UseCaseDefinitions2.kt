/*
 * Koin factory lambda for three definitions, chosen by id. Id 0 wraps the rate-airport-tip use
 * case in a RateAirportTipHolder, 1 builds SyncUserPhoneCalendarsUseCase on the calendar sync
 * repository, and any other id builds SyncUserAlertsHandler on the alerts sync use case. Each
 * branch resolves one dependency from the scope, without a qualifier, and the parameters are
 * ignored.
 */
package unnamed

import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase
import ru.obletro.i_calendars.repository.CalendarSyncRepository
import ru.obletro.i_calendars.use_case.SyncUserPhoneCalendarsUseCase
import ru.obletro.i_user.use_case.SyncUserAlertsUseCase

class UseCaseDefinitions2(private val id: Int) : (KoinScope, ParametersHolder) -> Any {
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any {
        // Example: id 5, like any id other than 0 or 1, builds SyncUserAlertsHandler.
        return when (id) {
            0 -> RateAirportTipHolder(
                rateAirportTip = scope.get(
                    clazz = RateAirportTipUseCase::class,
                    qualifier = null,
                    parameters = null
                ) as RateAirportTipUseCase
            )
            1 -> SyncUserPhoneCalendarsUseCase(
                repository = scope.get(
                    clazz = CalendarSyncRepository::class,
                    qualifier = null,
                    parameters = null
                ) as CalendarSyncRepository
            )
            else -> SyncUserAlertsHandler(
                syncAlertsUseCase = scope.get(
                    clazz = SyncUserAlertsUseCase::class,
                    qualifier = null,
                    parameters = null
                ) as SyncUserAlertsUseCase
            )
        }
    }
}
