/*
 * Holds the editable state of a flight trip's details screen and turns UI events into screen
 * state, effects and commands. Events enter through handleEvent, which routes clicks and async
 * results to handleClick and handleResult. Every branch that changes one of the five private
 * fields then calls updateState, which rebuilds the whole state from them through the mapper. Name
 * and purpose changes go out as effects. Their outcome comes back as Result events that clear the
 * loading flags and either keep the change or report an error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.core.ui.getTripPurposeIconRes
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsRoute
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

class FlightTripDetailsVm(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val params: FlightTripDetailsRoute.FlightTripDetailsParams,
    private val stateBuilder: FlightTripDetailsMapper,
    private val resourcesManager: ResourcesManager,
) : BaseAnalyticsViewModel<FlightTripDetailsViewState, FlightTripDetailsEvent, FlightTripDetailsEffect, FlightTripDetailsCommand>(
    appScope = appScope,
    analyticsTrackerUseCase = analyticsTrackerUseCase,
) {

    /**
     * Current trip name shown on screen; starts from the route params, is changed by edits and can
     * be restored by a failed save.
     */
    private var name = params.tripInfo.name
    /**
     * Set true on each edit and cleared when a NameSaved result arrives, whether or not it
     * succeeded.
     */
    private var isNameEdited = false
    private var isUpdating = false
    /**
     * Purpose shown on screen; replaced only when a PurposeSaved result reports success, not when
     * an option is picked.
     */
    private var purpose = params.tripInfo.purpose
    private var isLoadingPurpose = false

    override fun ReducerScope.handleEvent(event: FlightTripDetailsEvent) {
        when (event) {
            is FlightTripDetailsEvent.Click -> handleClick(event)

            is FlightTripDetailsEvent.Result -> handleResult(event)

            is FlightTripDetailsEvent.NameChanged -> {
                // The name is applied locally before saving, so the screen shows the edit at once;
                // the old name travels in the NameUpdated effect.
                val oldName = name
                name = event.name
                isNameEdited = true
                updateState()
                sendEffects(FlightTripDetailsEffect.NameUpdated(name, params.tripInfo.id, oldName))
            }

            is FlightTripDetailsEvent.PurposeSelected -> {
                // Only the loading flag changes here; the purpose field keeps its value until
                // PurposeSaved succeeds, and the local val below shadows it.
                isLoadingPurpose = true
                updateState()
                // These ids must match those built in the PurposeClicked branch; any id outside
                // the four maps to None, the same as OptionIdPurposeNone.
                val purpose = when (event.optionId) {
                    "OptionIdPurposeBusiness" -> UserFlightTripInfo.Purpose.Business
                    "OptionIdPurposeLeisure" -> UserFlightTripInfo.Purpose.Leisure
                    "OptionIdPurposeCrew" -> UserFlightTripInfo.Purpose.Crew
                    "OptionIdPurposeNone" -> UserFlightTripInfo.Purpose.None
                    else -> UserFlightTripInfo.Purpose.None
                }
                sendEffects(
                    FlightTripDetailsEffect.PurposeUpdated(params.tripInfo.id, purpose)
                )
            }
        }
    }

    /**
     * Builds a fresh state from all five fields each time, so a field change is invisible until
     * this runs.
     */
    private fun ReducerScope.updateState() {
        val newState = stateBuilder.buildItems(
            name = name,
            isNameEdited = isNameEdited,
            isUpdating = isUpdating,
            isLoadingPurpose = isLoadingPurpose,
            purpose = purpose,
        )
        state = newState
    }

    private fun ReducerScope.handleResult(result: FlightTripDetailsEvent.Result) {
        when (result) {
            is FlightTripDetailsEvent.Result.NameSaved -> {
                isNameEdited = false
                // On failure the name carried by the result replaces the local edit and an error
                // is shown; on success the locally applied name is kept.
                if (result.result is Result.Failure) {
                    name = result.name
                    sendCommands(
                        FlightTripDetailsCommand.ShowError(result.result.throwable)
                    )
                }
                updateState()
            }

            is FlightTripDetailsEvent.Result.Updating -> {
                isUpdating = result.updating
                updateState()
            }

            is FlightTripDetailsEvent.Result.PurposeSaved -> {
                // Loading ends whatever the outcome; on failure purpose keeps its earlier value,
                // so the screen shows the previous choice again.
                isLoadingPurpose = false
                when (result.result) {
                    is Result.Success -> {
                        purpose = result.purpose
                        trackEvent(TripPurposeChangedEvent())
                    }

                    is Result.Failure -> {
                        sendCommands(
                            FlightTripDetailsCommand.ShowError(result.result.throwable)
                        )
                    }
                }
                updateState()
            }
        }
    }

    private fun ReducerScope.handleClick(event: FlightTripDetailsEvent.Click) {
        when (event) {
            is FlightTripDetailsEvent.Click.FlightsClicked -> {
                // Passes the trip info from the route params as given at construction.
                sendCommands(
                    FlightTripDetailsCommand.ShowFlights(params.tripInfo)
                )
            }

            // Opens the editor with the current local name, which may be an edit whose save has
            // not yet reported back.
            FlightTripDetailsEvent.Click.NameClicked -> {
                sendCommands(
                    FlightTripDetailsCommand.OpenNameEditor(name, params.tripInfo.id)
                )
            }

            is FlightTripDetailsEvent.Click.ConnectionClicked -> {
                sendCommands(
                    FlightTripDetailsCommand.OpenConnection(
                        firstFlightId = event.item.flightId,
                        secondFlightId = event.item.codeshareId,
                    )
                )
            }

            FlightTripDetailsEvent.Click.HelpClicked -> {
                sendCommands(
                    FlightTripDetailsCommand.OpenHelp()
                )
            }

            is FlightTripDetailsEvent.Click.RouteClicked -> {
                // Route ends come from the first flight's departure and the last flight's arrival;
                // e.g. flights SVO to IST and IST to JFK give SVO to JFK. An empty flight list or
                // any missing airport gives "-".
                val from =
                    params.tripInfo.flights.firstOrNull()?.departureInfo?.airport?.iataCode ?: "-"
                val to =
                    params.tripInfo.flights.lastOrNull()?.arrivalInfo?.airport?.iataCode ?: "-"
                sendCommands(
                    FlightTripDetailsCommand.ShowRoute(
                        fromIata = from,
                        toIata = to,
                    )
                )
            }

            is FlightTripDetailsEvent.Click.TripInfoClicked -> {
                sendCommands(
                    FlightTripDetailsCommand.OpenTripInfo(params.tripInfo)
                )
            }

            FlightTripDetailsEvent.Click.NameCopyClicked -> {
                sendCommands(FlightTripDetailsCommand.CopyName(name))
            }

            is FlightTripDetailsEvent.Click.ConnectionDetailsClicked -> {
                // flightCount is the total number of flights in the trip, not in this connection.
                sendCommands(
                    FlightTripDetailsCommand.OpenConnectionDetails(
                        connectionInfo = event.item.connectionInfo,
                        fromIata = event.item.fromIata,
                        toIata = event.item.toIata,
                        tripId = params.tripInfo.id,
                        flightCount = params.tripInfo.flights.size,
                    )
                )
            }

            FlightTripDetailsEvent.Click.PurposeClicked -> {
                // Offers four fixed options, none marked selected even when it matches the current
                // purpose; only None has no icon.
                val options = listOf(
                    CommonOptionsRoute.Option(
                        id = "OptionIdPurposeBusiness",
                        text = resourcesManager.getString(
                            resId = R.string.trips_business_title
                        ),
                        isSelected = false,
                        icon = UserFlightTripInfo.Purpose.Business.getTripPurposeIconRes(),
                        isIconVisible = true,
                    ),
                    CommonOptionsRoute.Option(
                        id = "OptionIdPurposeLeisure",
                        text = resourcesManager.getString(
                            resId = R.string.trips_leisure_title
                        ),
                        isSelected = false,
                        icon = UserFlightTripInfo.Purpose.Leisure.getTripPurposeIconRes(),
                        isIconVisible = true,
                    ),
                    CommonOptionsRoute.Option(
                        id = "OptionIdPurposeCrew",
                        text = resourcesManager.getString(
                            resId = R.string.trips_crew_title
                        ),
                        isSelected = false,
                        icon = UserFlightTripInfo.Purpose.Crew.getTripPurposeIconRes(),
                        isIconVisible = true,
                    ),
                    CommonOptionsRoute.Option(
                        id = "OptionIdPurposeNone",
                        text = resourcesManager.getString(
                            resId = R.string.trips_none_title
                        ),
                        isSelected = false,
                        icon = null,
                        isIconVisible = false,
                    ),
                )
                sendCommands(
                    FlightTripDetailsCommand.ShowPurposeOptions(options)
                )
            }
        }
    }
}
