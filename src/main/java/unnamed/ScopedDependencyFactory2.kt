/*
 * Builds one of five Koin-scoped objects, chosen by the kind fixed when the factory is created.
 * invoke resolves dependencies from the scope p1. The route-bound screens also read their route
 * from the injection parameters p2 at index 0. Kinds 0 to 3 each map to one object; any other kind
 * builds the calendars interactor.
 */
package unnamed

import org.koin.core.scope.Scope as Scope2
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsScreen
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsVm
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsScreen
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_calendars.repository.CalendarSyncRepositoryImpl
import ru.obletro.i_calendars.use_case.GetUserCalendarsUseCase
import ru.obletro.i_user.use_case.DeleteUserEmailUseCase

class ScopedDependencyFactory2(
    val kind: Int,
) : Function2<Scope2, InjectionParameters, Any> {
    override fun invoke(p1: Scope2, p2: InjectionParameters): Any =
        when (kind) {
            0 -> {
                // The route must be the first injection parameter and of this type; the cast
                // relies on that.
                val route = p2.elementAt(0, AirportTipsScreen.AirportTipsRoute::class) as AirportTipsScreen.AirportTipsRoute
                // The state builder and the processor below are both resolved with this same
                // route, so they serve one screen instance.
                val stateBuilder = p1.get(
                    null,
                    StateBuilderParameters(route),
                    AirportTipsStateBuilder::class,
                ) as AirportTipsStateBuilder
                val processor = p1.get(
                    null,
                    RouteParameters(route, 0),
                    AirportTipsProcessor::class,
                ) as AirportTipsProcessor
                // The view model receives the shared screen dependencies together with the
                // route-bound builder and processor resolved above.
                AirportTipsVm(
                    p1.get(ScreenDependencies::class, null, null) as ScreenDependencies,
                    route,
                    stateBuilder,
                    processor,
                )
            }
            1 -> DeleteUserEmailInteractor(
                p1.get(DeleteUserEmailUseCase::class, null, null) as DeleteUserEmailUseCase,
            )
            2 -> CalendarSyncRepositoryImpl(
                ScopeContexts.androidContext(p1),
                p1.get(CalendarSyncPreferences::class, null, null) as CalendarSyncPreferences,
            )
            // Kind 3 needs the trip-details route from the parameters, plus the app-wide coroutine
            // scope and shared services from p1.
            3 -> {
                val route = p2.elementAt(
                    0,
                    FlightTripDetailsScreen.FlightTripDetailsRoute::class,
                ) as FlightTripDetailsScreen.FlightTripDetailsRoute
                FlightTripDetailsReducer(
                    AppScopes.appScope(p1),
                    p1.get(AnalyticsTrackerUseCase::class, null, null) as AnalyticsTrackerUseCase,
                    route,
                    p1.get(FlightTripDetailsStateBuilder::class, null, null) as FlightTripDetailsStateBuilder,
                    p1.get(ResourceProvider::class, null, null) as ResourceProvider,
                )
            }
            else -> UserCalendarsInteractor(
                p1.get(GetUserCalendarsUseCase::class, null, null) as GetUserCalendarsUseCase,
            )
        }
}
