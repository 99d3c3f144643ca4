/*
 * Drives the form for adding or editing a manual flight. View events from the form become store
 * intents. Store effects become navigation, picker dialogs, a result for the caller, or error
 * text. Results from the screens opened here come back as more intents. Each picker gets a request
 * key from the companion, and the result collector started in init matches the returned key to
 * pick the intent to dispatch, so the key a picker is opened with and the branch in
 * handleRequestResult must agree. Validation failures from the add and update use cases get their
 * own messages before the base class's generic mapping is used.
 */
package ru.obletro.byair.features.add_manual_flight

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import ru.obletro.i_flights.api.error.ManualFlightError
import ru.obletro.i_flights.use_case.AddManualFlightUseCase
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase

import unnamed.AddManualFlightEffect
import unnamed.AddManualFlightIntent
import unnamed.AddManualFlightViewEvent
import unnamed.AddManualFlightViewState as AddManualFlightState
import unnamed.AddManualFlightStateBuilder
import unnamed.AppDeps
import unnamed.BackToRootCommand as BackToRoot
import unnamed.AddManualFlightStore as FeatureStore
import unnamed.AnalyticsScreen
import unnamed.OpenRouteCommand as Forward
import unnamed.RequestResultData
import unnamed.navigateTo
import unnamed.showDialog
import unnamed.navigateBack

/**
 * Holds the manual flight form state. It opens pickers, feeds their results back as intents and
 * maps save failures to messages. The route params fix the form's mode and the key an edited
 * flight's result is answered under.
 */
internal class AddManualFlightVm(
    deps: AppDeps,
    stateBuilder: AddManualFlightStateBuilder,
    store: FeatureStore,
    private val params: AddManualFlightRoute.Params,
) : BaseTeaAppVm<AddManualFlightState, AddManualFlightIntent, AddManualFlightEffect>(
    initialState = stateBuilder.build(),
    deps = deps,
    store = store,
) {

    /**
     * The keys are registered and the collector launched before the first Refresh is dispatched,
     * all in construction order, so every later picker dialog is opened after this setup has run.
     */
    init {
        // Keys of the results returned by the screens opened from here
        registerRequestKeys(
            RequestKeySelectSeatType,
            RequestKeySelectSeatClass,
            RequestKeySelectPurpose,
            RequestKeySelectStatus,
            RequestKeySelectScheduledDepartureDate,
            RequestKeySelectActualDepartureDate,
            RequestKeySelectScheduledArrivalDate,
            RequestKeySelectActualArrivalDate,
            RequestKeySelectDepartureAirport,
            RequestKeySelectArrivalAirport,
            RequestKeySelectAirline,
            RequestKeySelectAircraftModel,
            RequestKeySelectAircraftTailNumber,
            RequestKeySelectPlannedAirport,
        )
        // The loop runs as long as the base class keeps it alive. Because collect runs its lambda
        // for one item at a time, two results that arrive together are turned into intents in
        // arrival order and never interleave.
        launchLoop {
            // Each item carries a key and an untyped payload. handleRequestResult decides from the
            // key alone how to cast the payload and which intent to send.
            results().collect { result ->
                handleRequestResult(result)
            }
        }
        // Refresh must come after the result collector is launched: it builds the form from the
        // reducer's fields (an edited flight's values).
        dispatch(AddManualFlightIntent.Refresh())
    }

    /**
     * The form's rows send their view events here (the content's Action classes); each becomes the store's
     * field action. A date or time row's actual picks the actual time (true) or the scheduled one.
     */
    fun onViewEvent(event: AddManualFlightViewEvent) {
        // The when is used as a value and has no else, so it must be exhaustive: adding a new
        // AddManualFlightViewEvent subtype stops compilation here until it is mapped. Values and
        // flags such as value, actual and isDeparture are passed through unchanged, and nothing is
        // validated at this point.
        dispatch(
            when (event) {
                is AddManualFlightViewEvent.AirlineClick -> AddManualFlightIntent.Field.AirlineClick()
                is AddManualFlightViewEvent.AirlineReset -> AddManualFlightIntent.Field.AirlineReset()
                is AddManualFlightViewEvent.FlightNumberChanged -> AddManualFlightIntent.Field.FlightNumberChanged(event.value)
                is AddManualFlightViewEvent.StatusRequested -> AddManualFlightIntent.Field.StatusRequested()
                is AddManualFlightViewEvent.AirportClick -> AddManualFlightIntent.Field.AirportClick(event.isDeparture)
                // The store's departure date and time are the scheduled departure's, its scheduled
                // ones the scheduled arrival's; its arrival ones are the real departure's and its
                // scheduled arrival ones the real arrival's (AddManualFlightStateBuilder).
                is AddManualFlightViewEvent.DepartureDateClick -> AddManualFlightIntent.Field.DepartureDateClick(event.actual)
                is AddManualFlightViewEvent.DepartureTimeClick -> AddManualFlightIntent.Field.DepartureTimeClick(event.actual)
                is AddManualFlightViewEvent.ArrivalDateClick -> AddManualFlightIntent.Field.ArrivalDateClick(event.actual)
                is AddManualFlightViewEvent.ArrivalTimeClick -> AddManualFlightIntent.Field.ArrivalTimeClick(event.actual)
                is AddManualFlightViewEvent.TerminalChanged -> AddManualFlightIntent.Field.TerminalChanged(event.value, event.isDeparture)
                is AddManualFlightViewEvent.GateChanged -> AddManualFlightIntent.Field.GateChanged(event.value, event.isDeparture)
                is AddManualFlightViewEvent.PlannedAirportClick -> AddManualFlightIntent.Field.PlannedAirportClick()
                is AddManualFlightViewEvent.BookingCodeChanged -> AddManualFlightIntent.Field.BookingCodeChanged(event.value)
                is AddManualFlightViewEvent.SeatNumberChanged -> AddManualFlightIntent.Field.SeatNumberChanged(event.value)
                is AddManualFlightViewEvent.SeatTypeRequested -> AddManualFlightIntent.Field.SeatTypeRequested()
                is AddManualFlightViewEvent.SeatClassRequested -> AddManualFlightIntent.Field.SeatClassRequested()
                is AddManualFlightViewEvent.PurposeRequested -> AddManualFlightIntent.Field.PurposeRequested()
                is AddManualFlightViewEvent.AircraftClick -> AddManualFlightIntent.Field.AircraftClick()
                is AddManualFlightViewEvent.AircraftTailNumberClick -> AddManualFlightIntent.Field.AircraftTailNumberClick()
            }
        )
    }

    /**
     * Each store effect is handled here. Most branches navigate or open a dialog, one sends a
     * result for the caller, one hands an error to the base class, and ScrollToError does nothing.
     */
    override suspend fun handleEffect(event: AddManualFlightEffect) {
        when (event) {
            is AddManualFlightEffect.SetResult -> {
                // The result goes to whatever caller is named in the route params, rather than
                // being shown here.
                sendResult(params.requestKey, event.result)
            }

            is AddManualFlightEffect.Saved -> {
                // Both commands go in a single execute call, the back-to-root command first and
                // then the forward command. The details route is built from the saved flight's id,
                // and ManualFlight is recorded as the screen it was opened from.
                deps.router.execute(
                    BackToRoot(false),
                    Forward(
                        FlightDetailsRoute(
                            FlightDetailsRoute.FlightDetailsParams(
                                openedFrom = AnalyticsScreen.ManualFlight,
                                type = FlightDetailsRoute.FlightDetailsType.FlightIdType(
                                    flightId = event.flightId,
                                ),
                            )
                        )
                    ),
                )
            }

            is AddManualFlightEffect.OpenRoute -> {
                // The effect supplies both the search mode and the request key. The store
                // therefore decides what kind of item is searched and under which key the
                // PlaceWrapper result returns to handleRequestResult.
                deps.router.navigateTo(
                    SearchFlightPartRoute(
                        SearchFlightPartRoute.SearchParams(
                            mode = event.route,
                            requestKey = event.requestKey,
                        )
                    )
                )
            }

            is AddManualFlightEffect.PickDepartureDate -> {
                // For example, an actual departure date pick opens the picker under
                // RequestKeySelectActualDepartureDate, and its PickerSelection comes back as
                // PickedSelection(result, true). A scheduled pick uses the scheduled key and ends
                // as PickedSelection(result, false). The selected date and its min and max bounds
                // come from the effect unchanged.
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isActual) {
                                // Chosen when isActual is true.
                                RequestKeySelectActualDepartureDate
                            } else {
                                RequestKeySelectScheduledDepartureDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.DateRangeMode(
                                selectedDate = event.initialDate,
                                minDate = event.minDate,
                                maxDate = event.maxDate,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.PickArrivalDate -> {
                // This works like the departure date, but the arrival keys send the returned
                // selection to SelectionChanged instead of PickedSelection. The actual flag again
                // decides which of the two arrival keys is used.
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isActual) {
                                RequestKeySelectActualArrivalDate
                            } else {
                                RequestKeySelectScheduledArrivalDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.DateRangeMode(
                                selectedDate = event.initialDate,
                                minDate = event.minDate,
                                maxDate = event.maxDate,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.PickDepartureTime -> {
                // The time dialog reuses the departure date keys, so its result goes through the
                // same handleRequestResult branch as a departure date pick and becomes
                // PickedSelection with the same actual flag. The effect's hour and minute are
                // passed as the mode's lower and upper bounds.
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isActual) {
                                RequestKeySelectActualDepartureDate
                            } else {
                                RequestKeySelectScheduledDepartureDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.YearRangeMode(
                                lowerBound = event.hour,
                                upperBound = event.minute,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.PickArrivalTime -> {
                // This mirrors the departure time: the arrival date keys are reused, so the
                // returned selection is dispatched as SelectionChanged, with true for the actual
                // key and false for the scheduled one.
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isActual) {
                                RequestKeySelectActualArrivalDate
                            } else {
                                RequestKeySelectScheduledArrivalDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.YearRangeMode(
                                lowerBound = event.hour,
                                upperBound = event.minute,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.ShowOptions -> {
                // The options and the key come from the effect, and no selected id is passed. The
                // chosen option returns as CommonOptionsRoute.SelectedOption, and only its
                // selectedOptionId is forwarded in the option intents below.
                deps.router.showDialog(
                    CommonOptionsRoute(
                        CommonOptionsRoute.OptionsParams(
                            requestKey = event.requestKey,
                            options = event.options,
                            selectedId = null,
                        )
                    )
                )
            }

            is AddManualFlightEffect.ShowError -> {
                handleError(event.error)
            }

            is AddManualFlightEffect.Back -> {
                // This branch leaves the form through the router only; no result is sent to
                // params.requestKey here.
                deps.router.navigateBack(true)
            }

            is AddManualFlightEffect.ScrollToError -> {
                // The scroll to the first row with an error belongs to the form's content of
                // another version (content/AddManualFlightContent.kt, not in the build); the built
                // screen (AddManualFlightFormScreen.kt) does not scroll.
            }
        }
    }

    /**
     * Maps use-case failures to user-facing text and is used by handleError.
     */
    override fun errorMessage(error: Throwable): String {
        // Both use cases wrap the same ManualFlightError, so one mapping covers adding and
        // editing. If the error is neither validation type, the first when yields null, the let is
        // skipped, and the elvis passes the original error to the base class.
        return when (error) {
            is AddManualFlightUseCase.Error.ValidationError -> {
                error.manualFlightError
            }

            is UpdateManualFlightUseCase.Error.ValidationError -> {
                error.manualFlightError
            }

            else -> {
                null
            }
        }?.let { validationError ->
            when (validationError.code) {
                // Example: a validation error with code SharedFlightLocked gives the first string,
                // and FlightAlreadyExists gives the second. Any other code gives the third, shared
                // string. getString returns a non-null String, so once a validation error is found
                // the elvis fallback is never reached.
                ManualFlightError.Code.SharedFlightLocked -> {
                    deps.resources.getString(R.string.res_7f1304b4)
                }

                ManualFlightError.Code.FlightAlreadyExists -> {
                    deps.resources.getString(R.string.res_7f1304ab)
                }

                else -> {
                    deps.resources.getString(R.string.res_7f13039d)
                }
            }
        } ?: super.errorMessage(error)
    }

    /**
     * Every branch casts data with as to the type its picker returns, so a payload of another type
     * under a known key throws ClassCastException instead of being skipped. A key outside the
     * companion's list matches no branch and the result is ignored.
     */
    private fun handleRequestResult(requestResult: RequestResultData) {
        when (requestResult.key) {
            // All four option keys carry a CommonOptionsRoute.SelectedOption. They differ only in
            // which intent receives the selected id.
            RequestKeySelectSeatType -> {
                val commonOptionsSelectedOption =
                    requestResult.data as CommonOptionsRoute.SelectedOption
                dispatch(AddManualFlightIntent.SeatTypeOption(commonOptionsSelectedOption.selectedOptionId))
            }

            RequestKeySelectSeatClass -> {
                val commonOptionsSelectedOption =
                    requestResult.data as CommonOptionsRoute.SelectedOption
                dispatch(AddManualFlightIntent.SeatClassOption(commonOptionsSelectedOption.selectedOptionId))
            }

            RequestKeySelectPurpose -> {
                val commonOptionsSelectedOption =
                    requestResult.data as CommonOptionsRoute.SelectedOption
                dispatch(
                    AddManualFlightIntent.PurposeOption(
                        commonOptionsSelectedOption.selectedOptionId
                    )
                )
            }

            RequestKeySelectStatus -> {
                val commonOptionsSelectedOption =
                    requestResult.data as CommonOptionsRoute.SelectedOption
                dispatch(AddManualFlightIntent.StatusOption(commonOptionsSelectedOption.selectedOptionId))
            }

            // A departure pick and an arrival pick are two intents; the boolean marks an actual
            // (true) or a scheduled (false) time.
            RequestKeySelectScheduledDepartureDate -> {
                // Departure date and departure time picks both arrive under this key and the
                // actual one below, so a single PickedSelection intent has to cover both kinds of
                // selection.
                val pickerResult = requestResult.data as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.PickedSelection(pickerResult, false))
            }

            RequestKeySelectActualDepartureDate -> {
                val pickerResult = requestResult.data as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.PickedSelection(pickerResult, true))
            }

            // Arrival date and arrival time picks both land in this branch or the next, so
            // SelectionChanged likewise receives both kinds of selection.
            RequestKeySelectScheduledArrivalDate -> {
                val pickerResult = requestResult.data as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.SelectionChanged(pickerResult, false))
            }

            RequestKeySelectActualArrivalDate -> {
                val pickerResult = requestResult.data as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.SelectionChanged(pickerResult, true))
            }

            // The departure and arrival airports share PlaceSelected and are told apart only by
            // isDeparture.
            RequestKeySelectDepartureAirport -> {
                val wrapper = requestResult.data as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        result = wrapper,
                        isDeparture = true,
                    )
                )
            }

            RequestKeySelectArrivalAirport -> {
                val wrapper = requestResult.data as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        result = wrapper,
                        isDeparture = false,
                    )
                )
            }

            // The planned airport has its own intent, DivertedAirportSelected, which takes the
            // PlaceWrapper with no departure flag.
            RequestKeySelectPlannedAirport -> {
                val wrapper = requestResult.data as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.DivertedAirportSelected(
                        result = wrapper,
                    )
                )
            }

            RequestKeySelectAirline -> {
                val wrapper = requestResult.data as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        result = wrapper,
                        isDeparture = false,
                    )
                )
            }

            RequestKeySelectAircraftModel -> {
                val wrapper = requestResult.data as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        result = wrapper,
                        isDeparture = false,
                    )
                )
            }

            RequestKeySelectAircraftTailNumber -> {
                val wrapper = requestResult.data as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        result = wrapper,
                        isDeparture = false,
                    )
                )
            }
        }
    }

    /**
     * Each key's value equals its own name, so all fourteen are distinct and a returned key
     * matches at most one branch. They are private, so a key that arrives inside an OpenRoute or
     * ShowOptions effect can reach a branch here only by having the same string value.
     */
    companion object {
        private const val RequestKeySelectSeatType = "RequestKeySelectSeatType"
        private const val RequestKeySelectSeatClass = "RequestKeySelectSeatClass"
        private const val RequestKeySelectPurpose = "RequestKeySelectPurpose"
        private const val RequestKeySelectStatus = "RequestKeySelectStatus"
        private const val RequestKeySelectScheduledDepartureDate = "RequestKeySelectScheduledDepartureDate"
        private const val RequestKeySelectActualDepartureDate = "RequestKeySelectActualDepartureDate"
        private const val RequestKeySelectScheduledArrivalDate = "RequestKeySelectScheduledArrivalDate"
        private const val RequestKeySelectActualArrivalDate = "RequestKeySelectActualArrivalDate"
        private const val RequestKeySelectDepartureAirport = "RequestKeySelectDepartureAirport"
        private const val RequestKeySelectArrivalAirport = "RequestKeySelectArrivalAirport"
        private const val RequestKeySelectAirline = "RequestKeySelectAirline"
        private const val RequestKeySelectAircraftModel = "RequestKeySelectAircraftModel"
        private const val RequestKeySelectAircraftTailNumber = "RequestKeySelectAircraftTailNumber"
        private const val RequestKeySelectPlannedAirport = "RequestKeySelectPlannedAirport"
    }
}
