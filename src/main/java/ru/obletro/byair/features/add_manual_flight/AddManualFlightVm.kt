package ru.obletro.byair.features.add_manual_flight

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import ru.obletro.i_flights.api.error.ManualFlightError
import ru.obletro.i_flights.use_case.AddManualFlightUseCase
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase

import ru.obletro.byair.features.add_manual_flight.AddManualFlightAction
import unnamed.AddManualFlightEffect
import unnamed.AddManualFlightIntent
import unnamed.AddManualFlightState
import unnamed.AddManualFlightStateBuilder
import unnamed.AppDeps
import unnamed.BackToRootCommand as BackToRoot
import unnamed.FeatureStore
import unnamed.AnalyticsScreen
import unnamed.FlightFromSource
import unnamed.OpenRouteCommand as Forward
import unnamed.LastItemTrimmer
import unnamed.RequestResult
import unnamed.navigateTo
import unnamed.showDialog
import unnamed.navigateBack

/**
 * Holds the manual flight form state. It opens pickers, feeds their results back as intents and
 * maps save failures to messages. The route params fix the flight source and the screen that
 * receives the saved flight id.
 */
class AddManualFlightVm(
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
     * One trimmer instance lives as long as this view model.
     */
    val lastItemTrimmer = LastItemTrimmer()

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
        launch {
            // Results arrive through this one collector and are routed by key, so a key missing
            // from the registration above is never delivered here and its picker's choice is
            // silently lost.
            results().collect { result ->
                handleRequestResult(result)
            }
        }
        // Bootstrap runs before Init is submitted so the reducer sees the source flight search
        // result before it starts building the form.
        bootstrap(
            FlightFromSource(
                initialFlightSearchResult = params.source.sourceFlightSearchResult(),
            )
        )
        // Init must come after the result collector is launched and after bootstrap, otherwise its
        // first effects could run against an empty source.
        dispatch(AddManualFlightIntent.Init())
    }

    override suspend fun handleEffect(event: AddManualFlightEffect) {
        when (event) {
            is AddManualFlightEffect.SetResult -> {
                // The new flight id goes to whatever caller is named in the route params, rather
                // than being shown here.
                setResult(params.returnTo, event.flightId)
            }

            is AddManualFlightEffect.NavigateToFlightDetails -> {
                // The stack is cleared back to the root first, so Back from the new details screen
                // does not return to this form.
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

            is AddManualFlightEffect.OpenPickPlace -> {
                deps.router.navigateTo(
                    SearchFlightPartRoute(
                        SearchFlightPartRoute.Params(
                            flightPartPickRequestKey = event.flightPartPickRequestKey,
                            searchForDeparture = event.isDeparture,
                        )
                    )
                )
            }

            is AddManualFlightEffect.OpenScheduledDatePicker -> {
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isDeparture) {
                                RequestKeySelectScheduledDepartureDate
                            } else {
                                RequestKeySelectScheduledArrivalDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.DateRangeMode(
                                selectedDate = event.initDate,
                                minDate = event.fromDate,
                                maxDate = event.toDate,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.OpenActualDatePicker -> {
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isDeparture) {
                                RequestKeySelectActualDepartureDate
                            } else {
                                RequestKeySelectActualArrivalDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.DateRangeMode(
                                selectedDate = event.initDate,
                                minDate = event.fromDate,
                                maxDate = event.toDate,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.OpenScheduledYearPicker -> {
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isDeparture) {
                                RequestKeySelectScheduledDepartureDate
                            } else {
                                RequestKeySelectScheduledArrivalDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.YearRangeMode(
                                lowerBound = event.fromDate,
                                upperBound = event.toDate,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.OpenActualYearPicker -> {
                deps.router.showDialog(
                    PickDateAndTimeRoute(
                        PickDateAndTimeRoute.PickParams(
                            requestKey = if (event.isDeparture) {
                                RequestKeySelectActualDepartureDate
                            } else {
                                RequestKeySelectActualArrivalDate
                            },
                            mode = PickDateAndTimeRoute.PickerMode.YearRangeMode(
                                lowerBound = event.fromDate,
                                upperBound = event.toDate,
                            ),
                        )
                    )
                )
            }

            is AddManualFlightEffect.OpenCommonOptions -> {
                deps.router.showDialog(
                    CommonOptionsRoute(
                        CommonOptionsRoute.Params(
                            selectionRequestKey = event.requestKey,
                            options = event.options,
                            selectedOptionId = null,
                        )
                    )
                )
            }

            is AddManualFlightEffect.ShowError -> {
                showError(event.error)
            }

            is AddManualFlightEffect.CloseVm -> {
                // pop(true) closes this screen itself rather than only a modal shown above it.
                deps.router.navigateBack(true)
            }

            is AddManualFlightEffect.SendUiEvent -> {
                // UI events are wrapped in Show and handed to the composable layer, which does not
                // go through state.
                sendUiEvent(AddManualFlightUiEvent.Show(event.value))
            }
        }
    }

    /**
     * Maps use-case failures to user-facing text and is used by showError.
     */
    override fun errorMessage(error: Throwable): String {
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
                ManualFlightError.Code.SharedFlightLocked -> {
                    deps.resourceProvider.getString(2131952820)
                }

                ManualFlightError.Code.FlightAlreadyExists -> {
                    deps.resourceProvider.getString(2131952811)
                }

                else -> {
                    deps.resourceProvider.getString(2131952541)
                }
            }
        } ?: super.errorMessage(error)
    }

    /**
     * Each value is hard-cast to the type its picker returns. Sending the wrong type under a key
     * throws ClassCastException instead of being ignored.
     */
    private fun handleRequestResult(requestResult: RequestResult) {
        when (requestResult.key) {
            RequestKeySelectSeatType -> {
                val commonOptionsSelectedOption =
                    requestResult.value() as CommonOptionsRoute.SelectedOption
                dispatch(AddManualFlightIntent.SeatTypeSelected(commonOptionsSelectedOption.selectedOptionId))
            }

            RequestKeySelectSeatClass -> {
                val commonOptionsSelectedOption =
                    requestResult.value() as CommonOptionsRoute.SelectedOption
                dispatch(AddManualFlightIntent.SeatClassSelected(commonOptionsSelectedOption.selectedOptionId))
            }

            RequestKeySelectPurpose -> {
                val commonOptionsSelectedOption =
                    requestResult.value() as CommonOptionsRoute.SelectedOption
                dispatch(
                    AddManualFlightIntent.PurposeSelected(
                        commonOptionsSelectedOption.selectedOptionId
                    )
                )
            }

            RequestKeySelectStatus -> {
                val commonOptionsSelectedOption =
                    requestResult.value() as CommonOptionsRoute.SelectedOption
                dispatch(AddManualFlightIntent.StatusSelected(commonOptionsSelectedOption.selectedOptionId))
            }

            // The boolean marks departure (true) or arrival (false). The same intent serves both
            // ends of the flight.
            RequestKeySelectScheduledDepartureDate -> {
                val pickerResult = requestResult.value() as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.ScheduledDateSelected(pickerResult, true))
            }

            RequestKeySelectActualDepartureDate -> {
                val pickerResult = requestResult.value() as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.ActualDateSelected(pickerResult, true))
            }

            RequestKeySelectScheduledArrivalDate -> {
                val pickerResult = requestResult.value() as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.ScheduledDateSelected(pickerResult, false))
            }

            RequestKeySelectActualArrivalDate -> {
                val pickerResult = requestResult.value() as PickDateAndTimeRoute.PickerSelection
                dispatch(AddManualFlightIntent.ActualDateSelected(pickerResult, false))
            }

            RequestKeySelectDepartureAirport -> {
                val wrapper = requestResult.value() as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        placeWrapper = wrapper,
                        isDeparture = true,
                    )
                )
            }

            RequestKeySelectArrivalAirport -> {
                val wrapper = requestResult.value() as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        placeWrapper = wrapper,
                        isDeparture = false,
                    )
                )
            }

            // The planned airport has its own intent, so it never overwrites the departure or
            // arrival place.
            RequestKeySelectPlannedAirport -> {
                val wrapper = requestResult.value() as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlannedAirportSelected(
                        placeWrapper = wrapper,
                    )
                )
            }

            RequestKeySelectAirline -> {
                val wrapper = requestResult.value() as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        placeWrapper = wrapper,
                        isDeparture = false,
                    )
                )
            }

            RequestKeySelectAircraftModel -> {
                val wrapper = requestResult.value() as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        placeWrapper = wrapper,
                        isDeparture = false,
                    )
                )
            }

            RequestKeySelectAircraftTailNumber -> {
                val wrapper = requestResult.value() as SearchFlightPartRoute.PlaceWrapper
                dispatch(
                    AddManualFlightIntent.PlaceSelected(
                        placeWrapper = wrapper,
                        isDeparture = false,
                    )
                )
            }
        }
    }

    /**
     * These strings are the actual keys carried to other screens and back. Renaming one without
     * updating every use breaks that round trip.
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
