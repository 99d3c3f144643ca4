/*
 * Factory callback whose constructor kind selects what each call builds. A kind of 0 gives a phone
 * number formatter built from the scope's resolved context, and 1 gives the flight alerts
 * interactor. Any other value, negatives included, gives the brief stats interactor.
 */
package unnamed

import ru.obletro.i_flight_stats.use_case.GetUserFlightBriefStatsUseCase
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase
import ru.obletro.i_tooltips.use_case.TooltipsUseCase

class ServiceFactory(
	private val kind: Int
) : Function2<KoinScope, ParametersHolder, Any?> {

	override fun invoke(scope: KoinScope, params: ParametersHolder): Any? = when (kind) {
		0 -> {
			val context = KoinContextResolver.resolveContext(scope)
			PhoneNumberFormatter(context, emptyList(), emptyList())
		}

		// Each dependency is looked up in the scope by class on every call.
		1 -> FlightAlertsInteractor(
			scope.get(null, null, UnfollowFlightsUseCase::class),
			scope.get(null, null, AlertSettingsRepository::class),
			scope.get(null, null, UserPreferences2::class)
		)

		else -> FlightBriefStatsInteractor(
			scope.get(null, null, GetUserFlightBriefStatsUseCase::class),
			scope.get(null, null, TooltipsUseCase::class)
		)
	}
}
