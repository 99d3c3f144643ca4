/*
 * Builds one of five objects for a Koin scope, selected by kind. invoke takes services from the
 * scope p1 and, for kind 2, the trip-details route from the injection parameters at index 0.
 * Reducers get the app-wide coroutine scope. Any kind above 3 builds the stats sections
 * interactor.
 */
package unnamed

import org.koin.core.scope.Scope as Scope2
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsScreen
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_calendars.storage.ExportedCalendarEventsStorage

class StorageDependencyFactory(
    val kind: Int,
) : Function2<Scope2, InjectionParameters, Any> {
    override fun invoke(p1: Scope2, p2: InjectionParameters): Any =
        when (kind) {
            0 -> UserEmailReducer(
                AppScopes.appScope(p1),
                p1.get(AnalyticsTrackerUseCase::class, null, null) as AnalyticsTrackerUseCase,
                p1.get(UserEmailStateBuilder::class, null, null) as UserEmailStateBuilder,
                p1.get(ResourceProvider::class, null, null) as ResourceProvider,
            )
            1 -> ExportedCalendarEventsStorage(ScopeContexts.androidContext(p1))
            // The route must be the first injection parameter; it is passed to the state builder
            // together with date and resource helpers.
            2 -> {
                val route = p2.elementAt(
                    0,
                    FlightTripDetailsScreen.FlightTripDetailsRoute::class,
                ) as FlightTripDetailsScreen.FlightTripDetailsRoute
                FlightTripDetailsStateBuilder(
                    route,
                    p1.get(DatesFormatter::class, null, null) as DatesFormatter,
                    p1.get(ResourceProvider::class, null, null) as ResourceProvider,
                )
            }
            3 -> CalendarsReducer(
                AppScopes.appScope(p1),
                p1.get(AnalyticsTrackerUseCase::class, null, null) as AnalyticsTrackerUseCase,
                p1.get(CalendarsStateBuilder::class, null, null) as CalendarsStateBuilder,
            )
            else -> {
                // Each section is resolved by its concrete class and cast to StatsSection. The
                // list keeps the order aircraft, years, airlines, airports when it is handed to
                // the interactor.
                val sections = listOf(
                    p1.get(AircraftsStatsSection::class, null, null) as StatsSection,
                    p1.get(YearsStatsSection::class, null, null) as StatsSection,
                    p1.get(AirlinesStatsSection::class, null, null) as StatsSection,
                    p1.get(AirportsStatsSection::class, null, null) as StatsSection,
                )
                StatsSectionsInteractor(
                    p1.get(StatsSectionsRepository::class, null, null) as StatsSectionsRepository,
                    p1.get(StatsSectionsMapper::class, null, null) as StatsSectionsMapper,
                    sections,
                )
            }
        }
}
