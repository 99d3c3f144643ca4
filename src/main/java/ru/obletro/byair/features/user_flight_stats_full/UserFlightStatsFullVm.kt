/*
 * Drives the full flight-stats screen on BaseTeaAppVm, starting from a loading state whose toolbar
 * shows the fs_page_title string. On construction it dispatches InitAction to the store. After
 * that, each view event from the content is turned by the event mapper into a store input and
 * dispatched. The store's effects come back through handleEffect, which turns each one into a
 * router navigation, a back step, a message or a file share. Some destinations are routes built
 * here from the effect's fields, and others come from featureDeps factory methods.
 */
package ru.obletro.byair.features.user_flight_stats_full

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsRoute as AircraftsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesRoute as AirlinesRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.SelectTipCategoryRoute as AirportsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesRoute as CountriesRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.flights.FlightsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.UserFlightStatsFullRoutesRoute as RoutesRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full_map.UserFlightStatsFullMapScreen
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.ShareRoute
import ru.obletro.uikit.TextSource

import unnamed.AppToolbarConfig
import unnamed.FeatureDeps
import unnamed.InitAction
import unnamed.IntentActionsManager
import unnamed.ProfileScreenTarget
import unnamed.UserFlightStatsFullEventMapper as StatsLabelBuilder
import unnamed.UserFlightStatsFullStoreEffects as UserFlightStatsFullAction
import unnamed.FlightStatsState as UserFlightStatsFullState
import unnamed.UserFlightStatsFullStore
import unnamed.FlightStatsEvent as UserFlightStatsFullViewOutEvent
import unnamed.AppDeps as VmDeps
import unnamed.navigateTo
import unnamed.navigateBack

private typealias TViewEvent = UserFlightStatsFullViewOutEvent
/**
 * The event type argument for the base class is Any, so InitAction and the mapper's output need no
 * common supertype.
 */
private typealias TEvent = Any
/**
 * handleEffect branches over the subtypes of this effect type.
 */
private typealias TAction = UserFlightStatsFullAction.Effect

/**
 * deps supplies the router that handleEffect navigates with, stateBuilder is kept as eventMapper,
 * and featureDeps builds the destinations that this file does not construct as routes.
 */
class UserFlightStatsFullVm(
    deps: VmDeps,
    stateBuilder: StatsLabelBuilder,
    store: UserFlightStatsFullStore,
    val intentActionsManager: IntentActionsManager,
    val featureDeps: FeatureDeps,
) : BaseTeaAppVm<UserFlightStatsFullState, TEvent, TAction>(
    UserFlightStatsFullState.LoadingState(
        AppToolbarConfig(TextSource.ResourceIdSource(ru.obletro.byair.localisation.R.string.fs_page_title))
    ),
    deps,
    store,
) {
    /** Maps the content's view events to the store's input (onViewEvent). */
    val eventMapper = stateBuilder

    /**
     * Runs during construction, after eventMapper is set, so the store receives InitAction before
     * the screen can call onViewEvent.
     */
    init {
        dispatch(InitAction())
    }

    /**
     * The mapped value is dispatched the same way as InitAction, and any effects the store emits
     * in response arrive in handleEffect.
     */
    fun onViewEvent(event: TViewEvent) {
        dispatch(eventMapper.map(event))
    }

    /**
     * Inside this with block, plain this is the router, and that is the receiver every
     * navigation call gets.
     */
    override suspend fun handleEffect(action: TAction): Unit = with(deps.router) {
        // Every branch performs exactly one action: a forward navigation, a back step, a message
        // or a file open.
        when (action) {
            is UserFlightStatsFullAction.OpenFlights -> {
                // Passes the airline's registration number, name and retired flag, in that order,
                // as the flights list params.
                navigateTo(
                    FlightsRoute(
                        FlightsRoute.Params(action.airlineRegNumber, action.airlineName, action.airlineIsRetired)
                    )
                )
            }

            is UserFlightStatsFullAction.OpenAirline -> {
                // Gets the same three airline values as OpenFlights, but the destination comes
                // from featureDeps instead of a locally built route.
                navigateTo(
                    featureDeps.airlineScreen(action.airlineRegNumber, action.airlineName, action.airlineIsRetired)
                )
            }

            is UserFlightStatsFullAction.ShareText -> {
                // The text is the saved section image's path (the store's SaveImage handler): the
                // file goes to the share sheet. The callback needs the labelled this, since plain
                // this here is the router, not the view model.
                intentActionsManager.openFile(action.text, this@UserFlightStatsFullVm::onError)
            }

            is UserFlightStatsFullAction.ShowMessage -> {
                // Shows the effect's text through the messages dependency instead of navigating;
                // the first argument is passed as 0.
                dependencies.messages().show(0, action.text)
            }

            is UserFlightStatsFullAction.Share -> {
                // ProfileScreenTarget.DetailStatsToolbar marks this share as started from the detail stats
                // toolbar.
                navigateTo(
                    ShareRoute(
                        ShareRoute.Params(
                            action.statsLabel,
                            ProfileScreenTarget.DetailStatsToolbar
                        )
                    )
                )
            }

            is UserFlightStatsFullAction.Country -> {
                // Each of the following sub-feature routes is built from one or two identifiers
                // carried by the effect; here that is only the country code.
                navigateTo(
                    CountriesRoute(
                        CountriesRoute.Params(action.countryCode)
                    )
                )
            }

            is UserFlightStatsFullAction.Airline -> {
                // Only the registration number reaches the airlines route, unlike OpenAirline,
                // which also passes the name and retired flag.
                navigateTo(
                    AirlinesRoute(
                        AirlinesRoute.CommonBottomSheetInfoParams(action.registrationNumber)
                    )
                )
            }

            is UserFlightStatsFullAction.Route -> {
                navigateTo(
                    RoutesRoute(
                        RoutesRoute.RouteParams(action.route)
                    )
                )
            }

            is UserFlightStatsFullAction.Aircraft -> {
                // The aircraft route takes both the id and the type from the effect.
                navigateTo(
                    AircraftsRoute(
                        AircraftsRoute.RouteParams(action.id, action.type)
                    )
                )
            }

            is UserFlightStatsFullAction.Airport -> {
                // AirportsRoute is the import alias of SelectTipCategoryRoute and receives only
                // the airport's icao code.
                navigateTo(
                    AirportsRoute(
                        AirportsRoute.AddFlightNoteParams(action.icao)
                    )
                )
            }

            is UserFlightStatsFullAction.OpenAllAirlines -> {
                // Takes no data from the effect; the screen comes entirely from featureDeps.
                navigateTo(
                    featureDeps.allAirlinesScreen()
                )
            }

            is UserFlightStatsFullAction.Closed -> {
                // The only branch that leaves this screen through navigateBack instead of pushing
                // a destination.
                navigateBack(true)
            }

            is UserFlightStatsFullAction.OpenMap -> {
                // The map screen receives the year carried by the effect.
                navigateTo(UserFlightStatsFullMapScreen(UserFlightStatsFullMapScreen.Params(action.year)))
            }

            is UserFlightStatsFullAction.ShowInfo -> {
                // The effect's title and description are passed unchanged to the info screen
                // factory.
                navigateTo(
                    featureDeps.infoScreen(action.title, action.description)
                )
            }
        }
    }
}
