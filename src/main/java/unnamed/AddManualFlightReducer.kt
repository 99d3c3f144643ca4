/*
 * Keeps the editable values of a manual flight form in private fields and turns user intents into
 * view state, navigation effects and store commands. Each state-changing intent updates one or
 * more fields and then rebuilds the whole view state through the state builder. Airport, date,
 * time and status changes also send a ValidateInput command. Submit checks the required fields,
 * sends AddFlight or UpdateFlight, and marks the form as submitted until a result action arrives;
 * validation errors in that result become per-field messages. In Edit mode the constructor fills
 * every field from the route parameters before any intent is handled.
 */
package unnamed

import android.content.res.Resources
import com.norraren.android.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.core.ui.getBookingPurposeIconRes
import ru.obletro.byair.features.add_manual_flight.AddManualFlightRoute
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightStoreCommand as Mutation
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.api.error.ManualFlightError
import ru.obletro.i_flights.use_case.AddManualFlightUseCase
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase
import ru.obletro.uikit.TextSource
import unnamed.AddManualFlightEffect as Event
import unnamed.AddManualFlightIntent as Action
import unnamed.RequestResult as Result

/**
 * The form's values live in mutable fields, not in the view state. A change reaches the screen
 * only after a handler calls updateState. Handlers that only send an effect leave the state
 * unchanged.
 */
internal class AddManualFlightReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: AddManualFlightStateBuilder,
    private val resourcesManager: Resources,
    private val params: AddManualFlightRoute.Params,
) : BaseAnalyticsViewModel<AddManualFlightViewState, Action, Mutation, Event>(appScope, analyticsTrackerUseCase) {

    /**
     * True from a submit that passed the required-field checks until an add or update result
     * action comes back. It is passed to the state builder on every rebuild.
     */
    private var submitted: Boolean = false

    /**
     * Per-field error messages. Only applyValidationError sets them, after a failed save, and only
     * the handlers that edit the matching field clear them. For example, picking an arrival
     * airport clears airportError but picking a departure airport does not. A rebuild shows
     * whatever is still set.
     */
    private var airportError: TextSource.ResourceIdSource? = null
    private var departureTimeError: TextSource.ResourceIdSource? = null
    private var arrivalTimeError: TextSource.ResourceIdSource? = null
    private var scheduledArrivalTimeError: TextSource.ResourceIdSource? = null
    private var divertedAirportError: TextSource.ResourceIdSource? = null
    private var statusError: TextSource.ResourceIdSource? = null

    /**
     * None means nothing was chosen, or the option picker returned an id that no handler branch
     * matches.
     */
    private var seatType: FlightBookingSeatType = FlightBookingSeatType.None
    private var seatClass: FlightBookingSeatClass = FlightBookingSeatClass.None
    private var purpose: FlightBookingPurpose = FlightBookingPurpose.None

    /**
     * Text fields are stored trimmed, and an empty string means the value was not entered. Submit
     * turns each empty string into null with nullIfEmpty.
     */
    private var flightNumber: String = ""
    private var bookingCode: String = ""
    private var seatNumber: String = ""
    private var departureTerminal: String = ""
    private var departureGate: String = ""
    private var arrivalTerminal: String = ""
    private var arrivalGate: String = ""
    /**
     * Null until Edit mode fills it or a status option is chosen. Submit does nothing while it is
     * null.
     */
    private var flightStatus: AirportFlightStatus? = null

    /**
     * Actual and scheduled instants are kept as separate date and time parts so each picker can
     * set one half. Submit joins them into UTC instants.
     */
    private var departureDate: LocalDate? = null
    private var departureTime: LocalTime? = null
    private var arrivalDate: LocalDate? = null
    private var arrivalTime: LocalTime? = null
    private var scheduledDepartureDate: LocalDate? = null
    private var scheduledDepartureTime: LocalTime? = null
    private var scheduledArrivalDate: LocalDate? = null
    private var scheduledArrivalTime: LocalTime? = null

    /**
     * Airport, airline and aircraft choices. Submit requires the departure and arrival airports;
     * the rest are sent as nullable ids.
     */
    private var divertedAirport: AirportRef? = null
    private var departureAirport: AirportRef? = null
    private var arrivalAirport: AirportRef? = null
    private var airline: FlightSearchFilter? = null
    private var aircraft: ModelInfo? = null

    /**
     * Edit mode sets this to true at construction. Otherwise it stays false until an Initialized
     * result action supplies a value.
     */
    private var initialized: Boolean = false

    /**
     * Only Edit mode prefills. In Add mode every field starts empty, null or None.
     */
    init {
        val mode = params.mode
        if (mode is AddManualFlightRoute.Mode.Edit) {
            val details = mode.details
            flightStatus = mode.status
            seatType = details.seatType
            seatClass = details.seatClass
            flightNumber = mode.flightNumber.orEmpty()
            bookingCode = details.bookingCode.orEmpty()
            seatNumber = details.seatNumber.orEmpty()

            departureDate = mode.departureTime.toLocalDate()
            departureTime = mode.departureTime.toLocalTime()
            // With no estimated arrival, the arrival falls back to the departure date and time. A
            // flight departing at 10:30 with no estimate therefore starts with an arrival of 10:30
            // on the same day.
            arrivalDate = mode.estimatedArrival?.toLocalDate() ?: departureDate
            arrivalTime = mode.estimatedArrival?.toLocalTime() ?: departureTime
            scheduledDepartureDate = mode.scheduledDeparture.toLocalDate()
            scheduledDepartureTime = mode.scheduledDeparture.toLocalTime()
            // The scheduled arrival uses the same fallback, copying the scheduled departure when
            // the route has no scheduled arrival.
            scheduledArrivalDate = mode.scheduledArrival?.toLocalDate() ?: scheduledDepartureDate
            scheduledArrivalTime = mode.scheduledArrival?.toLocalTime() ?: scheduledDepartureTime

            // The diverted airport is read only when the status is Diverted and carries an
            // airport. Any other status leaves divertedAirport null.
            val divertedAirportInfo = (mode.status as? AirportFlightStatus.Diverted)?.airport?.airport
            divertedAirport = divertedAirportInfo?.let {
                AirportRef(it.id, it.iataCode, it.name, it.countryFlag)
            }

            departureAirport = AirportRef(
                mode.departureAirport.info.id,
                mode.departureAirport.info.iataCode,
                mode.departureAirport.info.name,
                mode.departureAirport.info.countryFlag,
            )
            departureTerminal = mode.departureTerminal.orEmpty()
            departureGate = mode.departureGate.orEmpty()
            arrivalAirport = AirportRef(
                mode.arrivalAirport.info.id,
                mode.arrivalAirport.info.iataCode,
                mode.arrivalAirport.info.name,
                mode.arrivalAirport.info.countryFlag,
            )
            arrivalTerminal = mode.arrivalTerminal.orEmpty()
            arrivalGate = mode.arrivalGate.orEmpty()
            // An airline id of 0 counts as no airline and leaves airline null. For a real airline,
            // an empty image string becomes null.
            airline = mode.airline
                .takeIf { it.id != 0L }
                ?.run {
                    FlightSearchFilter(
                        id,
                        image.nullIfEmpty(),
                        name,
                        code,
                    )
                }
            // The aircraft is set only when the route carries a model id, which is converted to
            // Long. A missing model name becomes an empty string.
            aircraft = mode.aircraft?.model?.id?.let {
                ModelInfo(
                    modelId = it.toLong(),
                    modelName = mode.aircraft.model.name.orEmpty(),
                    tailNumberId = mode.aircraft.tailNumber.id,
                    tailNumberName = mode.aircraft.tailNumber.name,
                )
            }
            // Purpose is copied last, and initialized is set so the first rebuild shows the
            // prefilled form.
            purpose = details.purpose
            initialized = true
        }
    }

    /**
     * Dispatches every intent. Intents that change fields end with updateState. Click intents only
     * send an effect and do not rebuild the state.
     */
    override fun ReducerScope.handleEvent(
        event: Action,
    ) {
        when (event) {
            is Action.Refresh -> {
                updateState()
            }

            is Action.DivertedAirportSelected -> {
                // Only an IataPlace result sets the diverted airport and clears its error. Any
                // other place type still sends ValidateInput and rebuilds with the old value.
                val place = event.result.place
                if (place is SearchFlightPartRoute.Place.IataPlace) {
                    divertedAirport = AirportRef(
                        place.countryId,
                        place.iata,
                        place.name,
                        place.flag,
                    )
                    divertedAirportError = null
                }
                emitSummary()
                updateState()
            }

            is Action.PlaceSelected -> {
                // One result action serves several pickers, so the place subtype decides which
                // field is filled. CityPlace and VehiclePlace set the aircraft: VehiclePlace with
                // a tail number, CityPlace without one. AirportPlace sets the airline, and
                // IataPlace sets the departure or arrival airport.
                when (val place = event.result.place) {
                    is SearchFlightPartRoute.Place.CityPlace -> {
                        aircraft = ModelInfo(
                            modelId = place.cityId,
                            modelName = place.name,
                            tailNumberId = null,
                            tailNumberName = null,
                        )
                    }

                    is SearchFlightPartRoute.Place.AirportPlace -> {
                        airline = FlightSearchFilter(
                            place.airportId,
                            place.region,
                            place.name,
                            place.code,
                        )
                    }

                    is SearchFlightPartRoute.Place.IataPlace -> {
                        // isDeparture picks the side. Only the arrival branch clears airportError,
                        // because applyValidationError puts the same-airports error on the arrival
                        // airport field.
                        if (event.isDeparture) {
                            departureAirport = AirportRef(
                                place.countryId,
                                place.iata,
                                place.name,
                                place.flag,
                            )
                        } else {
                            arrivalAirport = AirportRef(
                                place.countryId,
                                place.iata,
                                place.name,
                                place.flag,
                            )
                            // Clearing here means a corrected arrival airport hides the old
                            // message before the next save attempt.
                            airportError = null
                        }
                    }

                    is SearchFlightPartRoute.Place.VehiclePlace -> {
                        aircraft = ModelInfo(
                            modelId = place.modelId,
                            modelName = place.modelName,
                            tailNumberId = place.vehicleId,
                            tailNumberName = place.name,
                        )
                    }
                }
                emitSummary()
                updateState()
            }

            is Action.PickedSelection -> {
                // PickedSelection carries the departure picker's result. A new departure time or
                // date is also copied to the arrival side, so arrival equals departure until the
                // arrival picker changes it.
                when (val selection = event.selection) {
                    is PickDateAndTimeRoute.PickerSelection.TimeSelection -> {
                        // Actual and scheduled times move independently, and each clears only the
                        // error on its own side. Picking an actual 14:05 sets the actual departure
                        // and arrival times to 14:05 and leaves both scheduled times as they were.
                        if (event.isActual) {
                            departureTime = LocalTime.of(selection.hour, selection.minute)
                            arrivalTime = departureTime
                            departureTimeError = null
                        } else {
                            scheduledDepartureTime = LocalTime.of(selection.hour, selection.minute)
                            scheduledArrivalTime = scheduledDepartureTime
                            scheduledArrivalTimeError = null
                        }
                    }

                    is PickDateAndTimeRoute.PickerSelection.SingleDateSelection -> {
                        // Picking the actual departure date also moves both scheduled dates to
                        // that day. This keeps them inside the range that DepartureDateClick
                        // allows for the scheduled picker. Picking a scheduled date changes only
                        // the scheduled pair.
                        if (event.isActual) {
                            departureDate = selection.date
                            scheduledDepartureDate = selection.date
                            arrivalDate = selection.date
                            scheduledArrivalDate = selection.date
                            departureTimeError = null
                        } else {
                            scheduledDepartureDate = selection.date
                            scheduledArrivalDate = selection.date
                            scheduledArrivalTimeError = null
                        }
                    }
                }
                emitSummary()
                updateState()
            }

            is Action.SelectionChanged -> {
                // SelectionChanged carries the arrival picker's result. It sets only the arrival
                // side, actual or scheduled, and clears the matching arrival error.
                when (val selection = event.selection) {
                    is PickDateAndTimeRoute.PickerSelection.TimeSelection -> {
                        if (event.isActual) {
                            arrivalTime = LocalTime.of(selection.hour, selection.minute)
                            arrivalTimeError = null
                        } else {
                            scheduledArrivalTime = LocalTime.of(selection.hour, selection.minute)
                            scheduledArrivalTimeError = null
                        }
                    }

                    is PickDateAndTimeRoute.PickerSelection.SingleDateSelection -> {
                        if (event.isActual) {
                            arrivalDate = selection.date
                            arrivalTimeError = null
                        } else {
                            scheduledArrivalDate = selection.date
                            scheduledArrivalTimeError = null
                        }
                    }
                }
                emitSummary()
                updateState()
            }

            is Action.SeatClassOption -> {
                // These id strings must match the ids offered in SeatClassRequested. An unmatched
                // id resets the class to None.
                seatClass = when (event.id) {
                    "OptionIdSeatClassEconomy" -> FlightBookingSeatClass.Economy
                    "OptionIdSeatClassFirstClass" -> FlightBookingSeatClass.FirstClass
                    "OptionIdSeatClassPrivate" -> FlightBookingSeatClass.Private
                    "OptionIdSeatClassBusiness" -> FlightBookingSeatClass.Business
                    "OptionIdSeatClassPremiumEconomy" -> FlightBookingSeatClass.PremiumEconomy
                    "OptionIdSeatClassEconomyPlus" -> FlightBookingSeatClass.EconomyPlus
                    else -> FlightBookingSeatClass.None
                }
                updateState()
            }

            is Action.PurposeOption -> {
                purpose = when (event.id) {
                    "OptionIdPurposeBusiness" -> FlightBookingPurpose.Business
                    "OptionIdPurposeLeisure" -> FlightBookingPurpose.Leisure
                    "OptionIdPurposeCrew" -> FlightBookingPurpose.Crew
                    "OptionIdPurposeNone" -> FlightBookingPurpose.None
                    else -> FlightBookingPurpose.None
                }
                updateState()
            }

            is Action.StatusOption -> {
                // Diverted starts without an airport; the chosen diverted airport is kept
                // separately in divertedAirport and sent by id on submit. An unknown id falls back
                // to Scheduled, so after this branch flightStatus is never null.
                flightStatus = when (event.id) {
                    "OptionIdStatusDiverted" -> AirportFlightStatus.Diverted(null)
                    "OptionIdStatusScheduled" -> AirportFlightStatus.Scheduled
                    "OptionIdStatusCancelled" -> AirportFlightStatus.Cancelled
                    "OptionIdStatusArrived" -> AirportFlightStatus.Landed(false)
                    else -> AirportFlightStatus.Scheduled
                }
                statusError = null
                updateState()
                emitSummary()
            }

            is Action.SeatTypeOption -> {
                // These ids must match those offered in SeatTypeRequested. Any other id maps to
                // None.
                seatType = when (event.id) {
                    "OptionIdSeatTypeWindow" -> FlightBookingSeatType.Window
                    "OptionIdSeatTypeAisle" -> FlightBookingSeatType.Aisle
                    "OptionIdSeatTypePilot" -> FlightBookingSeatType.Pilot
                    "OptionIdSeatTypeJumpseat" -> FlightBookingSeatType.Jumpseat
                    "OptionIdSeatTypeMiddle" -> FlightBookingSeatType.Middle
                    else -> FlightBookingSeatType.None
                }
                updateState()
            }

            is Action.Field.BookingCodeChanged -> {
                // Text edits only rebuild the state. They send no ValidateInput because none of
                // these values are part of that command.
                bookingCode = event.value.trim()
                updateState()
            }

            is Action.Field.SeatNumberChanged -> {
                seatNumber = event.value.trim()
                updateState()
            }

            is Action.Field.GateChanged -> {
                // Gate and terminal edits go to the departure or arrival side according to
                // isDeparture. Both are trimmed the same way as the other text fields.
                if (event.isDeparture) {
                    departureGate = event.value.trim()
                } else {
                    arrivalGate = event.value.trim()
                }
                updateState()
            }

            is Action.Field.TerminalChanged -> {
                if (event.isDeparture) {
                    departureTerminal = event.value.trim()
                } else {
                    arrivalTerminal = event.value.trim()
                }
                updateState()
            }

            is Action.Field.DepartureTimeClick -> {
                // The picker opens on the stored actual or scheduled time. Hour and minute are
                // null when that time has not been set yet.
                val initialTime = if (event.actual) departureTime else scheduledDepartureTime
                send(
                    Event.PickDepartureTime(
                        hour = initialTime?.hour,
                        minute = initialTime?.minute,
                        isActual = event.actual,
                    )
                )
            }

            is Action.Field.ArrivalTimeClick -> {
                // Same as the departure time click, but reading the actual or scheduled arrival
                // time.
                val initialTime = if (event.actual) arrivalTime else scheduledArrivalTime
                send(
                    Event.PickArrivalTime(
                        hour = initialTime?.hour,
                        minute = initialTime?.minute,
                        isActual = event.actual,
                    )
                )
            }

            is Action.Field.DepartureDateClick -> {
                // Only the scheduled picker has bounds: from one day before to two days after the
                // actual departure date, or after today when no actual date is set. With an actual
                // departure on the 10th, the scheduled range is the 9th to the 12th. The actual
                // picker is unbounded.
                send(
                    Event.PickDepartureDate(
                        isActual = event.actual,
                        initialDate = if (event.actual) departureDate else scheduledDepartureDate,
                        minDate = if (event.actual) null else (departureDate ?: LocalDate.now()).minusDays(1L),
                        maxDate = if (event.actual) null else (departureDate ?: LocalDate.now()).plusDays(2L),
                    )
                )
            }

            is Action.Field.ArrivalDateClick -> {
                // Same bounds as the departure date picker, but centred on the actual arrival
                // date.
                send(
                    Event.PickArrivalDate(
                        isActual = event.actual,
                        initialDate = if (event.actual) arrivalDate else scheduledArrivalDate,
                        minDate = if (event.actual) null else (arrivalDate ?: LocalDate.now()).minusDays(1L),
                        maxDate = if (event.actual) null else (arrivalDate ?: LocalDate.now()).plusDays(2L),
                    )
                )
            }

            is Action.Field.PlannedAirportClick -> {
                // The planned airport search uses the same search mode as the departure and
                // arrival airport searches. Its own request key is what tells its result apart
                // from theirs.
                send(
                    Event.OpenRoute(
                        route = SearchFlightPartRoute.SearchMode.MultiCityMode(),
                        requestKey = SelectPlannedAirportRequestKey,
                    )
                )
            }

            is Action.Field.AirportClick -> {
                // Departure and arrival searches share one mode and differ only in the request key
                // chosen by isDeparture.
                send(
                    Event.OpenRoute(
                        route = SearchFlightPartRoute.SearchMode.MultiCityMode(),
                        requestKey = if (event.isDeparture) {
                            SelectDepartureAirportRequestKey
                        } else {
                            SelectArrivalAirportRequestKey
                        },
                    )
                )
            }

            is Action.Field.AircraftClick -> {
                // The aircraft model search uses DefaultMode and its own key.
                send(
                    Event.OpenRoute(
                        route = SearchFlightPartRoute.SearchMode.DefaultMode(),
                        requestKey = SelectAircraftModelRequestKey,
                    )
                )
            }

            is Action.Field.AircraftTailNumberClick -> {
                // The tail number search is narrowed by the current aircraft model and airline.
                // Any of these that has not been picked is passed as null.
                send(
                    Event.OpenRoute(
                        route = SearchFlightPartRoute.SearchMode.DateRangeMode(
                            aircraft?.modelName,
                            airline?.airlineId,
                            aircraft?.modelId,
                        ),
                        requestKey = SelectAircraftTailNumberRequestKey,
                    )
                )
            }

            is Action.Field.FlightNumberChanged -> {
                flightNumber = event.value.trim()
                updateState()
            }

            is Action.Field.SeatClassRequested -> {
                // Each option id listed here must also appear in the SeatClassOption handler, or
                // choosing it maps to None.
                send(
                    Event.ShowOptions(
                        options = listOf(
                            CommonOptionsRoute.Option(
                                "OptionIdSeatClassEconomy",
                                resourcesManager.getString(R.string.seat_class_economy),
                                false,
                                R.drawable.ic_svg_seat_class_economy,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatClassEconomyPlus",
                                resourcesManager.getString(R.string.seat_class_economy_plus),
                                false,
                                R.drawable.ic_svg_seat_class_economy_plus,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatClassPremiumEconomy",
                                resourcesManager.getString(R.string.seat_class_premium_economy),
                                false,
                                R.drawable.ic_svg_seat_class_premium_economy,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatClassBusiness",
                                resourcesManager.getString(R.string.seat_class_business),
                                false,
                                R.drawable.ic_svg_seat_class_business,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatClassFirstClass",
                                resourcesManager.getString(R.string.seat_class_first),
                                false,
                                R.drawable.ic_svg_seat_class_first_class,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatClassPrivate",
                                resourcesManager.getString(R.string.seat_class_private),
                                false,
                                R.drawable.ic_svg_seat_class_private,
                                true,
                            ),
                        ),
                        requestKey = SelectSeatClassRequestKey
                    )
                )
            }

            is Action.Field.PurposeRequested -> {
                // The None option has no icon. Its id maps back to FlightBookingPurpose.None, the
                // same result as an unknown id.
                send(
                    Event.ShowOptions(
                        options = listOf(
                            CommonOptionsRoute.Option(
                                "OptionIdPurposeBusiness",
                                resourcesManager.getString(R.string.flight_details_purpose_business),
                                false,
                                FlightBookingPurpose.Business.getBookingPurposeIconRes(),
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdPurposeLeisure",
                                resourcesManager.getString(R.string.flight_details_purpose_leisure),
                                false,
                                FlightBookingPurpose.Leisure.getBookingPurposeIconRes(),
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdPurposeCrew",
                                resourcesManager.getString(R.string.booking_flight_purpose_crew),
                                false,
                                FlightBookingPurpose.Crew.getBookingPurposeIconRes(),
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdPurposeNone",
                                resourcesManager.getString(R.string.booking_flight_purpose_none),
                                false,
                                null,
                                true,
                            ),
                        ),
                        requestKey = SelectPurposeRequestKey
                    )
                )
            }

            is Action.Field.StatusRequested -> {
                // The status ids must match the StatusOption handler. The Arrived option is stored
                // as Landed.
                send(
                    Event.ShowOptions(
                        options = listOf(
                            CommonOptionsRoute.Option(
                                "OptionIdStatusScheduled",
                                resourcesManager.getString(R.string.flight_details_status_scheduled),
                                false,
                                null,
                                false,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdStatusArrived",
                                resourcesManager.getString(R.string.flight_details_status_arrived),
                                false,
                                null,
                                false,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdStatusDiverted",
                                resourcesManager.getString(R.string.flight_details_status_diverted),
                                false,
                                null,
                                false,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdStatusCancelled",
                                resourcesManager.getString(R.string.flight_details_status_cancelled),
                                false,
                                null,
                                false,
                            ),
                        ),
                        requestKey = SelectStatusRequestKey
                    )
                )
            }

            is Action.Field.SeatTypeRequested -> {
                // Each seat type id must also appear in the SeatTypeOption handler.
                send(
                    Event.ShowOptions(
                        options = listOf(
                            CommonOptionsRoute.Option(
                                "OptionIdSeatTypeWindow",
                                resourcesManager.getString(R.string.booking_flight_seat_type_window),
                                false,
                                R.drawable.ic_svg_booking_seat_window,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatTypeMiddle",
                                resourcesManager.getString(R.string.booking_flight_seat_type_middle),
                                false,
                                R.drawable.ic_svg_booking_seat_middle,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatTypeAisle",
                                resourcesManager.getString(R.string.booking_flight_seat_type_aisle),
                                false,
                                R.drawable.ic_svg_booking_seat_aisle,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatTypePilot",
                                resourcesManager.getString(R.string.booking_flight_seat_type_pilot),
                                false,
                                R.drawable.ic_svg_booking_seat_pilot,
                                true,
                            ),
                            CommonOptionsRoute.Option(
                                "OptionIdSeatTypeJumpseat",
                                resourcesManager.getString(R.string.booking_flight_seat_type_jumpseat),
                                false,
                                R.drawable.ic_svg_booking_seat_jumpseat,
                                true,
                            ),
                        ),
                        requestKey = SelectSeatTypeRequestKey
                    )
                )
            }

            is Action.Field.AirlineClick -> {
                // The airline search uses OneWayMode with the airline request key.
                send(
                    Event.OpenRoute(
                        route = SearchFlightPartRoute.SearchMode.OneWayMode(),
                        requestKey = SelectAirlineRequestKey,
                    )
                )
            }

            is Action.Field.AirlineReset -> {
                // Clearing the airline sends no ValidateInput because the airline is not part of
                // that command.
                airline = null
                updateState()
            }

            is Action.Field.BackClick -> {
                send(Event.Back())
            }

            is Action.Field.SubmitClick -> {
                handleSubmit()
            }

            is Action.Result -> {
                // Store command results arrive as intents and are handled separately in
                // handleResult.
                handleResult(event)
            }
        }
    }

    /**
     * Requires both airports, the actual and scheduled departure date and time, and a status. If
     * any of these is missing, it returns without sending a command, setting submitted or
     * rebuilding the state, so the screen does not change.
     */
    private fun ReducerScope.handleSubmit() {
        val departureAirport = departureAirport ?: return
        val arrivalAirport = arrivalAirport ?: return
        val departureDate = departureDate ?: return
        val departureTime = departureTime ?: return
        val scheduledDepartureDate = scheduledDepartureDate ?: return
        val scheduledDepartureTime = scheduledDepartureTime ?: return
        val flightStatus = flightStatus ?: return
        // Set before the command is sent so that the rebuild at the end shows the form as
        // submitted. handleResult resets it when the save result arrives.
        submitted = true
        // Each date and time pair is joined in UTC, so the picked clock time is sent as that same
        // clock time in UTC. For example, 10:30 on the chosen day becomes 10:30Z.
        val departureDateTime = ZonedDateTime.of(departureDate, departureTime, ZoneId.of("UTC"))
        val scheduledDepartureDateTime =
            ZonedDateTime.of(scheduledDepartureDate, scheduledDepartureTime, ZoneId.of("UTC"))
        val arrivalDate = arrivalDate
        val arrivalTime = arrivalTime
        // Arrival instants are optional. If either the date or the time part is missing, the
        // instant is null.
        val arrivalDateTime = if (arrivalDate != null && arrivalTime != null) {
            ZonedDateTime.of(arrivalDate, arrivalTime, ZoneId.of("UTC"))
        } else {
            null
        }
        val scheduledArrivalDate = scheduledArrivalDate
        val scheduledArrivalTime = scheduledArrivalTime
        val scheduledArrivalDateTime = if (scheduledArrivalDate != null && scheduledArrivalTime != null) {
            ZonedDateTime.of(scheduledArrivalDate, scheduledArrivalTime, ZoneId.of("UTC"))
        } else {
            null
        }
        // In UpdateFlight the diverted airport id comes right after the departure airport id; in
        // AddFlight it comes after the arrival airport id.
        val mode = params.mode
        // Edit mode sends UpdateFlight with the existing flight id. Otherwise AddFlight is sent.
        // Both commands take the two required instants first and the optional arrival instants
        // after the status. Check positions when changing either call.
        if (mode is AddManualFlightRoute.Mode.Edit) {
            sendCommands(
                Mutation.UpdateFlight(
                    mode.flightId,
                    aircraft?.modelId,
                    aircraft?.tailNumberId,
                    airline?.airlineId,
                    departureAirport.id,
                    divertedAirport?.id,
                    departureGate.nullIfEmpty(),
                    departureTerminal.nullIfEmpty(),
                    arrivalAirport.id,
                    arrivalTerminal.nullIfEmpty(),
                    arrivalGate.nullIfEmpty(),
                    seatClass,
                    seatNumber.nullIfEmpty(),
                    seatType,
                    purpose,
                    scheduledDepartureDateTime,
                    departureDateTime,
                    flightNumber.nullIfEmpty(),
                    bookingCode.nullIfEmpty(),
                    flightStatus,
                    arrivalDateTime,
                    scheduledArrivalDateTime,
                )
            )
        } else {
            sendCommands(
                Mutation.AddFlight(
                    aircraft?.modelId,
                    aircraft?.tailNumberId,
                    airline?.airlineId,
                    departureAirport.id,
                    departureGate.nullIfEmpty(),
                    departureTerminal.nullIfEmpty(),
                    arrivalAirport.id,
                    divertedAirport?.id,
                    arrivalTerminal.nullIfEmpty(),
                    arrivalGate.nullIfEmpty(),
                    seatClass,
                    seatNumber.nullIfEmpty(),
                    seatType,
                    purpose,
                    scheduledDepartureDateTime,
                    departureDateTime,
                    flightNumber.nullIfEmpty(),
                    bookingCode.nullIfEmpty(),
                    flightStatus,
                    arrivalDateTime,
                    scheduledArrivalDateTime,
                    // The form has no ownership field; a flight added by hand is the user's own.
                    FlightDetailsInfo.FlightOwnership.Mine,
                )
            )
        }
        // The rebuild makes the submitted flag visible while the command is in progress.
        updateState()
    }

    /**
     * Handles results of store commands. Both save results reset submitted before acting on
     * success or failure.
     */
    private fun ReducerScope.handleResult(
        result: Action.Result,
    ) {
        when (result) {
            is Action.Result.Initialized -> {
                // Copies the reported flag into initialized and rebuilds, so the form reflects it
                // at once.
                initialized = result.value
                updateState()
            }

            is AddFlightResult -> {
                // Resetting submitted first means the rebuild after a failure shows the form as
                // editable again.
                submitted = false
                when (val save = result.result) {
                    is Result.Success -> {
                        trackEvents(ManualFlightAddSuccess())
                        // The new flight's id is converted to Long for the Saved effect.
                        val id = save.value.toLong()
                        send(Event.Saved(id))
                    }

                    is Result.Failure -> {
                        // Sets the field error first, then rebuilds, then scrolls to the first
                        // item in the rebuilt list that shows an error. indexOfFirst returns -1
                        // when no item has an error, and then no scroll is sent.
                        applyValidationError(save.error)
                        updateState().items.findFirstErrorIndex()
                            .takeIf { it != -1 }
                            ?.let { send(Event.ScrollToError(it)) }
                    }
                }
            }

            is ManualFlightUpdateResult -> {
                // A failed update is handled exactly like a failed add.
                submitted = false
                when (val updated = result.result) {
                    is Result.Success -> {
                        // An update success sends the Updated screen result together with Back in
                        // one send call. An add success instead sends Saved with the new id.
                        send(
                            Event.SetResult(
                                AddManualFlightRoute.ScreenResult(AddManualFlightRoute.ScreenResult.Kind.Updated())
                            ),
                            Event.Back(),
                        )
                    }

                    is Result.Failure -> {
                        applyValidationError(updated.error)
                        updateState().items.findFirstErrorIndex()
                            .takeIf { it != -1 }
                            ?.let { send(Event.ScrollToError(it)) }
                    }
                }
            }
        }
    }

    /**
     * Turns a save failure into a field error. Errors from neither use case are shown as a general
     * error. So are validation errors that have no field. Any code and field pair not listed below
     * changes no field and sends nothing.
     */
    private fun ReducerScope.applyValidationError(
        e: Throwable,
    ) {
        val error = when (e) {
            is AddManualFlightUseCase.Error.ValidationError -> {
                e.manualFlightError
            }

            is UpdateManualFlightUseCase.Error.ValidationError -> {
                e.manualFlightError
            }

            else -> {
                send(Event.ShowError(e))
                return
            }
        }
        // Without a field there is nothing to highlight, so the whole error is shown instead.
        val field = error.field
        if (field == null) {
            send(Event.ShowError(e))
            return
        }
        // Matching on the code and field pair lets one code land on different fields.
        // EstimatedTooFar on DepTime sets the departure time error; on ArrTime it sets the arrival
        // time error.
        when (error.code to field) {
            ManualFlightError.Code.SameAirports to ManualFlightError.Field.ArrAirportId -> {
                airportError = TextSource.ResourceIdSource(R.string.manual_flight_error_same_airports)
            }

            ManualFlightError.Code.EstimatedTooFar to ManualFlightError.Field.DepTime -> {
                departureTimeError = TextSource.ResourceIdSource(R.string.manual_flight_error_estimated_too_far)
            }

            ManualFlightError.Code.EstimatedTooFar to ManualFlightError.Field.ArrTime -> {
                arrivalTimeError = TextSource.ResourceIdSource(R.string.manual_flight_error_estimated_too_far)
            }

            // InvalidTimes and FlightTooLong follow the same pattern and go to the actual or
            // scheduled arrival error depending on the field.
            ManualFlightError.Code.InvalidTimes to ManualFlightError.Field.ArrTime -> {
                arrivalTimeError = TextSource.ResourceIdSource(R.string.manual_flight_error_scheduled_before_departure)
            }

            ManualFlightError.Code.InvalidTimes to ManualFlightError.Field.ScheduledArrTime -> {
                scheduledArrivalTimeError = TextSource.ResourceIdSource(R.string.manual_flight_error_scheduled_before_departure)
            }

            ManualFlightError.Code.FlightTooLong to ManualFlightError.Field.ArrTime -> {
                arrivalTimeError = TextSource.ResourceIdSource(R.string.manual_flight_error_flight_longer_than_14h)
            }

            ManualFlightError.Code.FlightTooLong to ManualFlightError.Field.ScheduledArrTime -> {
                scheduledArrivalTimeError = TextSource.ResourceIdSource(R.string.manual_flight_error_flight_longer_than_14h)
            }

            ManualFlightError.Code.DivertedRequiresAirport to ManualFlightError.Field.DivAirportId -> {
                divertedAirportError = TextSource.ResourceIdSource(R.string.manual_flight_error_diverted_requires_airport)
            }

            // All three status codes share statusError, so a later status error replaces an
            // earlier one.
            ManualFlightError.Code.DivertedRequiresPastDep to ManualFlightError.Field.Status -> {
                statusError = TextSource.ResourceIdSource(R.string.manual_flight_error_diverted_requires_departure)
            }

            ManualFlightError.Code.LandedRequiresPastArr to ManualFlightError.Field.Status -> {
                statusError = TextSource.ResourceIdSource(R.string.manual_flight_error_landed_requires_arrival)
            }

            ManualFlightError.Code.ScheduledRequiresFutureDep to ManualFlightError.Field.Status -> {
                statusError = TextSource.ResourceIdSource(R.string.manual_flight_error_scheduled_requires_future)
            }
        }
    }

    /**
     * Builds the view state from every field, stores it as the current state and returns it, so
     * callers can inspect the items just shown. Many arguments are Strings or dates passed by
     * position, so their order must match the builder's parameters.
     */
    private fun ReducerScope.updateState(): AddManualFlightViewState {
        return stateBuilder.build(
            seatType,
            seatClass,
            flightNumber,
            departureTerminal,
            departureGate,
            arrivalTerminal,
            arrivalGate,
            bookingCode,
            seatNumber,
            departureDate,
            scheduledDepartureDate,
            departureTime,
            scheduledDepartureTime,
            arrivalDate,
            scheduledArrivalDate,
            arrivalTime,
            scheduledArrivalTime,
            departureAirport,
            arrivalAirport,
            airline,
            aircraft,
            initialized,
            submitted,
            purpose,
            flightStatus,
            divertedAirport,
            params.mode is AddManualFlightRoute.Mode.Edit,
            statusError,
            airportError,
            departureTimeError,
            arrivalTimeError,
            scheduledArrivalTimeError,
            divertedAirportError,
        ).also {
            state = it
        }
    }

    /**
     * Sends the airport ids, the scheduled and actual departure date and time, and the status as a
     * ValidateInput command. It is sent after picker, airport and status changes, never after text
     * edits.
     */
    private fun ReducerScope.emitSummary() {
        sendCommands(
            Mutation.ValidateInput(
                departureAirport?.id,
                arrivalAirport?.id,
                divertedAirport?.id,
                scheduledDepartureDate,
                scheduledDepartureTime,
                departureDate,
                departureTime,
                flightStatus,
            )
        )
    }

    /**
     * Returns the index of the first form item that carries an error. Only the listed item types
     * are checked; every other type counts as error-free. The result is -1 when no item has an
     * error.
     */
    private fun List<FormState>.findFirstErrorIndex(): Int {
        return indexOfFirst {
            when (it) {
                is FormState.FlightStatusField -> {
                    it.errorMessage != null
                }

                is FormState.DelayStatusField -> {
                    it.errorMessage != null
                }

                is FormState.DepartureField -> {
                    it.departureSelectorError != null
                }

                is FormState.SegmentField -> {
                    it.errorMessage != null
                }

                is FormState.DelayInfoField -> {
                    it.errorMessage != null
                }

                is FormState.ArrivalField -> {
                    it.airportSelectorError != null
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Each key tags one kind of picker request sent from handleEvent. The values must stay
     * distinct so that requests from different pickers are not confused.
     */
    companion object {
        private const val SelectDepartureAirportRequestKey = "RequestKeySelectDepartureAirport"
        private const val SelectArrivalAirportRequestKey = "RequestKeySelectArrivalAirport"
        private const val SelectPlannedAirportRequestKey = "RequestKeySelectPlannedAirport"
        private const val SelectAircraftModelRequestKey = "RequestKeySelectAircraftModel"
        private const val SelectAircraftTailNumberRequestKey = "RequestKeySelectAircraftTailNumber"
        private const val SelectAirlineRequestKey = "RequestKeySelectAirline"
        private const val SelectSeatClassRequestKey = "RequestKeySelectSeatClass"
        private const val SelectPurposeRequestKey = "RequestKeySelectPurpose"
        private const val SelectSeatTypeRequestKey = "RequestKeySelectSeatType"
        private const val SelectStatusRequestKey = "RequestKeySelectStatus"
    }
}
