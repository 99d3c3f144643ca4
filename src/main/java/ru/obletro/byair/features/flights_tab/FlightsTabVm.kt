package ru.obletro.byair.features.flights_tab

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightAirlineScreen

import unnamed.ContactSupportCallback
import ru.obletro.byair.features.flights_tab.FlightsTabAction
import unnamed.FlightsTabDependencies
import unnamed.FlightsTabEvent
import unnamed.FlightsTabInitEvent
import unnamed.FlightsTabResultHandler
import unnamed.FlightsTabState
import unnamed.FlightsTabStateBuilder
import unnamed.FlightsTabStore
import unnamed.FlightsTabUiEffect
import unnamed.OpenSupportChatCallback
import unnamed.PromoScreen
import unnamed.RequestResultData
import unnamed.SupportChatManager
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.replaceScreen

/**
 * View model for the flights tab: turns actions into navigation or support chat calls, and screen
 * results into store events.
 */
class FlightsTabVm(
    deps: VmDeps,
    store: FlightsTabStore,
    stateBuilder: FlightsTabStateBuilder,
    private val supportChatManager: SupportChatManager,
    private val featureDependencies: FlightsTabDependencies,
) : BaseTeaAppVm<FlightsTabState, FlightsTabAction, FlightsTabUiEffect, FlightsTabStore>(
    store = store,
    initialState = stateBuilder.build(),
    deps = deps
) {

    private val resultHandler = FlightsTabResultHandler()

    companion object {
        private const val RequestKeySelectAirport = "RequestKeySelectAirport"
        private const val RequestKeySelectAirline = "RequestKeySelectAirline"
    }

    init {
        // Registers the keys that opened screens use to return results to this view model.
        registerRequestKeys(
            RequestKeySelectAirport,
            RequestKeySelectAirline
        )
        // Collects results for as long as this view model lives and passes each one to
        // handleRequestResult.
        launch {
            results()
                .collect(::handleRequestResult)
        }
        emitEvent(FlightsTabInitEvent())
    }

    override suspend fun handleAction(action: FlightsTabAction) {
        when (action) {
            is FlightsTabAction.OpenFlight -> {
                deps.router.navigateTo(
                    featureDependencies.flightDetailsScreen(
                        action.flightId,
                        action.departureDate,
                        action.departureCode,
                        action.arrivalCode,
                        action.airlineCode,
                        action.flightNumber
                    )
                )
            }

            is FlightsTabAction.OpenSearch -> deps.router.navigateTo(featureDependencies.searchScreen())
            is FlightsTabAction.OpenAddFlight -> deps.router.navigateTo(featureDependencies.addFlightScreen())
            is FlightsTabAction.OpenPromo -> {
                featureDependencies.promoScreen()
                deps.router.navigateTo(PromoScreen)
            }

            is FlightsTabAction.ContactSupport -> {
                // Uses the same chat source as OpenSupportChat; only the callback differs.
                supportChatManager.openSupportChat(
                    SupportChatManager.ChatSource.Main(),
                    ContactSupportCallback(this)
                )
            }

            is FlightsTabAction.OpenSupportChat -> {
                supportChatManager.openSupportChat(
                    SupportChatManager.ChatSource.Main(),
                    OpenSupportChatCallback(this)
                )
            }

            is FlightsTabAction.SelectAirline -> {
                // The airline filter gets RequestKeySelectAirline, so its result comes back
                // through resultsHolder under that key and becomes an AirlineSelected event.
                deps.router.navigateTo(
                    FilterFlightAirlineScreen(
                        FilterFlightAirlineScreen.Args(action.selectedAirline, RequestKeySelectAirline)
                    )
                )
            }

            is FlightsTabAction.OpenAirport -> {
                deps.router.navigateTo(featureDependencies.airportScreen(action.airportCode, action.airportName))
            }

            is FlightsTabAction.Back -> deps.router.navigateBack(true)
            is FlightsTabAction.OpenSettings -> deps.router.navigateTo(featureDependencies.settingsScreen())
            is FlightsTabAction.ShowDetails -> {
                showDetails(action.details)
            }

            is FlightsTabAction.OpenProfile -> deps.router.replaceScreen(featureDependencies.profileScreen())
        }
    }

    private fun handleRequestResult(value: RequestResultData) {
        when (value.key) {
            // Only the airline key is handled here, and its payload is read as
            // FilterFlightAirlineScreen.Result, so it must be sent only by the airline filter
            // screen.
            RequestKeySelectAirline -> {
                val result = value.castData<FilterFlightAirlineScreen.Result>()
                dispatch(FlightsTabEvent.AirlineSelected(result.airline))
            }
        }
    }

}
