/*
 * Koin factory lambda shared by four definitions, with id choosing what it builds. Id 0 builds the
 * flight details repository, 1 the settings repository, 2 the app review repository, and any other
 * id the user referral code repository. Each dependency is resolved from the scope at call time,
 * with no qualifier and no parameters, and the parameters holder passed in is ignored. If a type
 * has no registered definition, Koin's get throws and nothing is built.
 */
package unnamed

import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.data.FlightDetailsMapper
import ru.obletro.i_flights.repository.details.FlightDetailsRepositoryImpl
import ru.obletro.i_flights.repository.details.FlightDetailsStorage
import ru.obletro.i_rate_app.AppReviewManager
import ru.obletro.i_user.repository.referral_code.UserReferralCodeRepositoryImpl
import ru.obletro.i_user.repository.referral_code.UserReferralCodeStorage

class RepositoryDefinitions(private val id: Int) : (KoinScope, ParametersHolder) -> Any {
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any {
        // Example: id 2 builds AppReviewRepository, while ids 3 and -1 both fall through to the
        // referral code branch.
        return when (id) {
            // The six dependencies are resolved in the order written, and if any one fails, the
            // repository is not constructed.
            0 -> FlightDetailsRepositoryImpl(
                localFlightSource = scope.get(
                    clazz = FlightBookingInfoSource::class,
                    qualifier = null,
                    parameters = null
                ) as FlightBookingInfoSource,
                localTimeSource = scope.get(
                    clazz = FlightTimeSource::class,
                    qualifier = null,
                    parameters = null
                ) as FlightTimeSource,
                flightsApi = scope.get(
                    clazz = FlightsApi::class,
                    qualifier = null,
                    parameters = null
                ) as FlightsApi,
                flightDetailsMapper = scope.get(
                    clazz = FlightDetailsMapper::class,
                    qualifier = null,
                    parameters = null
                ) as FlightDetailsMapper,
                flightDetailsStorage = scope.get(
                    clazz = FlightDetailsStorage::class,
                    qualifier = null,
                    parameters = null
                ) as FlightDetailsStorage,
                logger = scope.get(
                    clazz = AppLogger2::class,
                    qualifier = null,
                    parameters = null
                ) as AppLogger2
            )
            // This branch needs nothing from the scope.
            1 -> SettingsRepository()
            2 -> AppReviewRepository(
                appReviewManager = scope.get(
                    clazz = AppReviewManager::class,
                    qualifier = null,
                    parameters = null
                ) as AppReviewManager
            )
            else -> UserReferralCodeRepositoryImpl(
                userReferralCodeStorage = scope.get(
                    clazz = UserReferralCodeStorage::class,
                    qualifier = null,
                    parameters = null
                ) as UserReferralCodeStorage
            )
        }
    }
}
