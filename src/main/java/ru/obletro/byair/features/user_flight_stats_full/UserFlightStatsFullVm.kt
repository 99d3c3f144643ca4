package ru.obletro.byair.features.user_flight_stats_full

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts.AircraftsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.AirlinesRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airports.AirportsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.CountriesRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.flights.FlightsRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.RoutesRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.ShareRoute
import ru.obletro.uikit.TextSource

import unnamed.AppToolbarConfig
import unnamed.FeatureDeps
import unnamed.InitAction
import unnamed.IntentActionCallback
import unnamed.IntentActionsManager
import unnamed.ShareSource
import unnamed.StatsLabelBuilder
import unnamed.UserFlightStatsFullAction
import unnamed.UserFlightStatsFullEvent
import unnamed.UserFlightStatsFullEventMapper
import unnamed.UserFlightStatsFullState
import unnamed.UserFlightStatsFullStore
import unnamed.UserFlightStatsFullViewOutEvent
import unnamed.AppDeps as VmDeps
import unnamed.navigateTo
import unnamed.navigateBack

private typealias TViewEvent = UserFlightStatsFullViewOutEvent
private typealias TEvent = UserFlightStatsFullEvent
private typealias TAction = UserFlightStatsFullAction

/**
 * Starts in Loading with the page title already set, so the toolbar has a title before any stats
 * arrive.
 */
class UserFlightStatsFullVm(
    deps: VmDeps,
    stateBuilder: StatsLabelBuilder,
    store: UserFlightStatsFullStore,
    val intentActionsManager: IntentActionsManager,
    val featureDeps: FeatureDeps,
) : BaseTeaAppVm<UserFlightStatsFullState, TViewEvent, TEvent, TAction>(
    UserFlightStatsFullState.Loading(
        AppToolbarConfig(TextSource.ResourceIdSource(ru.obletro.byair.localisation.R.string.fs_page_title))
    ),
    deps,
    store,
) {
    /**
     * Initializers and init blocks run in textual order, so this is already set when InitAction is
     * dispatched below.
     */
    override val eventMapper = UserFlightStatsFullEventMapper()

    init {
        dispatchAction(InitAction())
    }

    /**
     * Inside this with block, plain this is the router, and that is the receiver every
     * navigation call gets.
     */
    override suspend fun handleAction(action: TAction): Unit = with(deps.router) {
        when (action) {
            is UserFlightStatsFullAction.OpenFlights -> {
                // Flights, countries, airlines, routes, aircraft and airports open as sub-feature
                // routes of this screen; airline details, the airline list and info come from
                // featureDeps.
                navigateTo(
                    FlightsRoute(
                        FlightsRoute.Params(action.airlineRegNumber, action.airlineName, action.airlineIsRetired)
                    )
                )
            }

            is UserFlightStatsFullAction.OpenAirline -> {
                navigateTo(
                    featureDeps.airlineScreen(action.airlineRegNumber, action.airlineName, action.airlineIsRetired)
                )
            }

            is UserFlightStatsFullAction.ShareText -> {
                // The callback needs the labelled this, since plain this here is the router,
                // not the view model.
                intentActionsManager.shareText(action.text, null, IntentActionCallback(this@UserFlightStatsFullVm))
            }

            is UserFlightStatsFullAction.ShowMessage -> {
                showMessage(action.text)
            }

            is UserFlightStatsFullAction.Share -> {
                // ShareSource.DetailStatsToolbar marks this share as started from the detail stats
                // toolbar.
                navigateTo(
                    ShareRoute(
                        ShareRoute.Params(
                            action.statsLabel,
                            ShareSource.DetailStatsToolbar
                        )
                    )
                )
            }

            is UserFlightStatsFullAction.Country -> {
                navigateTo(
                    CountriesRoute(
                        CountriesRoute.Params(action.countryCode)
                    )
                )
            }

            is UserFlightStatsFullAction.Airline -> {
                navigateTo(
                    AirlinesRoute(
                        AirlinesRoute.Params(action.registrationNumber)
                    )
                )
            }

            is UserFlightStatsFullAction.Route -> {
                navigateTo(
                    RoutesRoute(
                        RoutesRoute.Params(action.route)
                    )
                )
            }

            is UserFlightStatsFullAction.Aircraft -> {
                navigateTo(
                    AircraftsRoute(
                        AircraftsRoute.Params(action.id, action.type)
                    )
                )
            }

            is UserFlightStatsFullAction.Airport -> {
                navigateTo(
                    AirportsRoute(
                        AirportsRoute.Params(action.icao)
                    )
                )
            }

            is UserFlightStatsFullAction.OpenAllAirlines -> {
                navigateTo(
                    featureDeps.allAirlinesScreen()
                )
            }

            is UserFlightStatsFullAction.Close -> {
                navigateBack(true)
            }

            is UserFlightStatsFullAction.ShowInfo -> {
                navigateTo(
                    featureDeps.infoScreen(action.title, action.description)
                )
            }
        }
    }
}
