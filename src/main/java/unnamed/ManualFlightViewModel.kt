/*
 * Holds the editable fields of a manual flight form. It turns each AddManualFlightAction into
 * field changes, picker effects or store commands, and republishes a view state after most
 * changes. The constructor seeds the fields from flightSource: an existing or imported flight is
 * copied through initFromState, while a new flight only gets the prefill its source carries. Edits
 * that touch picked airports, dates, times or status send a ValidateInput command and then call
 * publishState, which hands every field to stateMapper and stores the result in context.state.
 * Submitting sends AddFlight, UpdateFlight or UpdateFlightInfo according to the source. The
 * matching result either reports success and closes or leaves the screen, or sets per-field error
 * fields through showError and scrolls to the first row showing one.
 */
package unnamed

import com.norraren.android.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightStoreCommand
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.i_flights.api.error.ManualFlightError
import ru.obletro.i_flights.use_case.AddManualFlightUseCase
import ru.obletro.i_flights.use_case.UpdateFlightInfoUseCase
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase
import ru.obletro.byair.features.add_manual_flight.AddManualFlightAction

/**
 * Handler for add/edit manual flight.
 */
class ManualFlightEventSink(
    dispatchers: StoreDispatchers,
    errorLogger: StoreErrorLogger,
    val stateMapper: ManualFlightStateMapperBase,
    val resources: FlightResourceProviderIface,
    val flightSource: FlightSourceIface,
) : BaseStoreHandler(dispatchers, errorLogger) {

    /**
     * Seat type, seat class and purpose start at None and fall back to None for unknown option
     * ids, so they are never null and are always sent on submit.
     */
    var seatType = SeatTypeUi.None
    var seatClass = SeatClassUi.None
    var purpose = PurposeUi.None
    /**
     * Free-text fields are stored trimmed and kept as empty strings rather than null; submitFlight
     * passes each through nullIfBlank before putting it in a command.
     */
    var flightNumber = ""
    var departureAirport = ""
    var arrivalAirport = ""
    var airlineName = ""
    var airlineCode = ""
    var departureCity = ""
    var arrivalCity = ""
    /**
     * Scheduled departure date and time. submitFlight returns early unless both are set, and the
     * arrival date pickers use this date as the centre of their allowed range.
     */
    var departureDateStart: LocalDate? = null
    var departureTime: LocalTime? = null
    /**
     * These two hold the estimated departure: initFromState fills them from estimatedDeparture and
     * submitFlight builds estimatedDeparture from them.
     */
    var arrivalDateOriginal: LocalDate? = null
    var arrivalTimeOriginal: LocalTime? = null
    /**
     * These hold the scheduled arrival: submitFlight builds scheduledArrival from departureDate
     * and arrivalTime and returns early if either is null.
     */
    var departureDate: LocalDate? = null
    var arrivalTime: LocalTime? = null
    /**
     * These hold the estimated arrival; submitFlight sends an estimated arrival only when both are
     * set, otherwise null.
     */
    var arrivalDate: LocalDate? = null
    var arrivalTimeLocal: LocalTime? = null
    /**
     * Picked departure and arrival airports; submitFlight needs both, and their ids are the
     * airport values sent in ValidateInput.
     */
    var departureFlightInfo: FlightInfo? = null
    var arrivalFlightInfo: FlightInfo? = null
    /**
     * Diverted airport. It is set by DivertedAirportPicked or from the status in initFromState and
     * cleared by DepartureTimeClearRequested, and its id goes into ValidateInput and into all
     * three submit commands.
     */
    var originalFlight: FlightInfo? = null
    /**
     * Null means no aircraft chosen; initFromState maps a stored aircraft id of 0 to null.
     */
    var aircraftInfo: AircraftInfo? = null
    /**
     * Airline id and name plus optional operator id and name; a plain airline pick leaves the
     * operator parts null.
     */
    var flightRef: FlightReference? = null
    /**
     * Stays null for a new flight until a status is picked, and while it is null submitFlight does
     * nothing.
     */
    var flightStatus: FlightStatus? = null
    /**
     * Set to true by initFromState or by an InitializationChanged result; for a new flight it
     * stays false until that result arrives.
     */
    var isInitialized = false
    /**
     * True from a submit that passed its checks until any add, update or update-info result
     * arrives.
     */
    var isSubmitting = false

    /**
     * Set only by showError from a validation result, and each is cleared by the edit that
     * addresses it: sameAirports by an arrival airport pick or clear, estimatedTooFar by an
     * estimated departure pick, invalidTimes by an estimated arrival pick, scheduledArrTime by a
     * scheduled arrival pick, divertedAirport by a diverted airport pick or clear, and status by a
     * status pick.
     */
    var sameAirportsError: StringResource? = null
    var estimatedTooFarError: StringResource? = null
    var invalidTimesError: StringResource? = null
    var scheduledArrTimeError: StringResource? = null
    var divertedAirportError: StringResource? = null
    var statusError: StringResource? = null

    companion object {
        /** Returns the index of the first entry that has an error, or -1 if none has. */
        @JvmStatic
        fun findFirstValidIndex(entries: List<FlightRowEntry>): Int {
            // Only the six row types that carry an error field are checked, and any other entry
            // counts as error-free. For entries [airports without error, departure time with
            // error, status with error] the result is 1; an empty list gives -1.
            for ((index, entry) in entries.withIndex()) {
                val hasError = when (entry) {
                    is AirportsRowEntry -> entry.error != null
                    is DepartureTimeRowEntry -> entry.error != null
                    is ArrivalTimeRowEntry -> entry.error != null
                    is ScheduledArrivalRowEntry -> entry.error != null
                    is DivertedAirportRowEntry -> entry.error != null
                    is StatusRowEntry -> entry.error != null
                    else -> false
                }
                if (hasError) return index
            }
            return -1
        }
    }

    /**
     * Runs after the field initializers above, so the values assigned here are not overwritten by
     * those defaults.
     */
    init {
        when (val source = flightSource.source) {
            is ExistingFlightSource -> {
                val flight = source.flight
                // Existing and imported flights are copied the same way; they differ only in which
                // command submitFlight later sends.
                initFromState(
                    flight.departureAirport,
                    flight.arrivalAirport,
                    flight.status,
                    flight.airlineDetails,
                    flight.aircraft,
                    flight.bookingDetails,
                    flight.flightNumber,
                    flight.airlineName,
                    flight.airlineCode,
                    flight.departureCity,
                    flight.arrivalCity,
                    flight.scheduledDeparture,
                    flight.estimatedDeparture,
                    flight.scheduledArrival,
                    flight.estimatedArrival,
                )
            }
            is ImportedFlightSource -> {
                val flight = source.flight
                initFromState(
                    flight.departureAirport,
                    flight.arrivalAirport,
                    flight.status,
                    flight.airlineDetails,
                    flight.aircraft,
                    flight.bookingDetails,
                    flight.flightNumber,
                    flight.airlineName,
                    flight.airlineCode,
                    flight.departureCity,
                    flight.arrivalCity,
                    flight.scheduledDeparture,
                    flight.estimatedDeparture,
                    flight.scheduledArrival,
                    flight.estimatedArrival,
                )
            }
            is NewFlightSource -> {
                // A new flight only gets the prefill its source carries. Times and status stay
                // null, so submitFlight returns early until the user picks them, and isInitialized
                // stays false.
                flightNumber = source.flightNumber ?: ""
                departureDateStart = source.departureDate
                departureFlightInfo = source.departureAirport
                arrivalFlightInfo = source.arrivalAirport
                aircraftInfo = source.aircraft
            }
        }
    }

    override fun handle(context: ReducerContext, action: Any) {
        // The cast throws ClassCastException for an action of any other type; an
        // AddManualFlightAction subtype not matched below does nothing.
        when (val event = action as AddManualFlightAction) {
            is StateRequested -> {
                // Republishes the current fields without changing anything.
                publishState(context)
            }
            is DivertedAirportPicked -> {
                val item = event.result.item
                // A result that is not an airport is ignored, but validation and publishing still
                // run.
                if (item is AirportItem) {
                    originalFlight = FlightInfo(item.id, item.code, item.name, item.city)
                    divertedAirportError = null
                }
                validateInput(context)
                publishState(context)
            }
            is ItemPicked -> {
                when (val item = event.result.item) {
                    is AirlineItem -> {
                        // Choosing a plain airline sets the operator parts to null, so any
                        // operator chosen before is dropped.
                        flightRef = FlightReference(item.id, item.name, null, null)
                    }
                    is AircraftItem -> {
                        aircraftInfo = AircraftInfo(item.id, item.type, item.name, item.registration)
                    }
                    is AirportItem -> {
                        // Only an arrival pick clears sameAirportsError; a new departure airport
                        // leaves that error in place until the arrival airport is picked or
                        // cleared.
                        if (event.isDeparture) {
                            departureFlightInfo = FlightInfo(item.id, item.code, item.name, item.city)
                        } else {
                            arrivalFlightInfo = FlightInfo(item.id, item.code, item.name, item.city)
                            sameAirportsError = null
                        }
                    }
                    is OperatorItem -> {
                        // An operator pick fills both halves of the reference: its airline and the
                        // operator itself.
                        flightRef = FlightReference(item.airlineId, item.airlineName, item.id, item.name)
                    }
                }
                validateInput(context)
                publishState(context)
            }
            is DateTimePicked -> {
                // Picking a scheduled value also resets the matching estimated value
                when (val value = event.value) {
                    is TimeOfDay -> {
                        if (event.isDeparture) {
                            // Example: picking 14:30 for departure sets both the scheduled and the
                            // estimated departure time to 14:30.
                            departureTime = LocalTime.of(value.hour, value.minute)
                            arrivalTimeOriginal = departureTime
                        } else {
                            arrivalTime = LocalTime.of(value.hour, value.minute)
                            arrivalTimeLocal = arrivalTime
                            scheduledArrTimeError = null
                        }
                    }
                    is DateValue -> {
                        if (event.isDeparture) {
                            // A departure date sets the scheduled departure, scheduled arrival,
                            // estimated departure and estimated arrival dates all to the same day,
                            // so every later date picker starts from it.
                            departureDateStart = value.date
                            departureDate = value.date
                            arrivalDateOriginal = departureDateStart
                            arrivalDate = departureDate
                        } else {
                            // The arrival branch writes the scheduled arrival date and copies it
                            // into the estimated arrival date.
                            departureDate = value.date
                            arrivalDate = departureDate
                            scheduledArrTimeError = null
                        }
                    }
                }
                validateInput(context)
                publishState(context)
            }
            is DateTimePickedAlt -> {
                // The alternate picker edits only estimated values: with isDeparture set it writes
                // the estimated departure, otherwise the estimated arrival, and each clears the
                // error that belongs to it.
                when (val value = event.value) {
                    is TimeOfDay -> {
                        if (event.isDeparture) {
                            arrivalTimeOriginal = LocalTime.of(value.hour, value.minute)
                            estimatedTooFarError = null
                        } else {
                            arrivalTimeLocal = LocalTime.of(value.hour, value.minute)
                            invalidTimesError = null
                        }
                    }
                    is DateValue -> {
                        if (event.isDeparture) {
                            arrivalDateOriginal = value.date
                            estimatedTooFarError = null
                        } else {
                            arrivalDate = value.date
                            invalidTimesError = null
                        }
                    }
                }
                validateInput(context)
                publishState(context)
            }
            is SeatClassPicked -> {
                // The ids must match those built in SeatClassRequested, and any other id resets
                // the class to None. Seat class is not part of ValidateInput, so only the state is
                // republished.
                seatClass = when (event.optionId) {
                    "OptionIdSeatClassEconomy" -> SeatClassUi.Economy
                    "OptionIdSeatClassFirstClass" -> SeatClassUi.FirstClass
                    "OptionIdSeatClassPrivate" -> SeatClassUi.Private
                    "OptionIdSeatClassBusiness" -> SeatClassUi.Business
                    "OptionIdSeatClassPremiumEconomy" -> SeatClassUi.PremiumEconomy
                    "OptionIdSeatClassEconomyPlus" -> SeatClassUi.EconomyPlus
                    else -> SeatClassUi.None
                }
                publishState(context)
            }
            is PurposePicked -> {
                // Both the explicit None id and any unknown id give PurposeUi.None.
                purpose = when (event.optionId) {
                    "OptionIdPurposeBusiness" -> PurposeUi.Business
                    "OptionIdPurposeLeisure" -> PurposeUi.Leisure
                    "OptionIdPurposeCrew" -> PurposeUi.Crew
                    "OptionIdPurposeNone" -> PurposeUi.None
                    else -> PurposeUi.None
                }
                publishState(context)
            }
            is StatusPicked -> {
                // Diverted starts with no airport inside the status; the chosen diverted airport
                // is kept in originalFlight and sent separately. Unknown ids map to Scheduled.
                flightStatus = when (event.optionId) {
                    "OptionIdStatusDiverted" -> FlightStatus.Diverted(null)
                    "OptionIdStatusScheduled" -> FlightStatus.Scheduled
                    "OptionIdStatusCancelled" -> FlightStatus.Cancelled
                    "OptionIdStatusArrived" -> FlightStatus.Arrived
                    else -> FlightStatus.Scheduled
                }
                statusError = null
                publishState(context)
                validateInput(context)
            }
            is SeatTypePicked -> {
                // Like the other option mappings, unknown ids give None and no validation is
                // requested.
                seatType = when (event.optionId) {
                    "OptionIdSeatTypeWindow" -> SeatTypeUi.Window
                    "OptionIdSeatTypeAisle" -> SeatTypeUi.Aisle
                    "OptionIdSeatTypePilot" -> SeatTypeUi.Pilot
                    "OptionIdSeatTypeJumpseat" -> SeatTypeUi.Jumpseat
                    "OptionIdSeatTypeMiddle" -> SeatTypeUi.Middle
                    else -> SeatTypeUi.None
                }
                publishState(context)
            }
            is ChangeFlightEvent -> {
                // Form edits and picker requests are handled in handleChange.
                handleChange(context, event)
            }
            is CommandResult -> {
                // Results of store commands are handled in handleResult.
                handleResult(context, event)
            }
        }
    }

    /**
     * Text edits only republish, picker requests only send effects and leave the fields unchanged,
     * and clearing actions update fields, revalidate and republish.
     */
    private fun handleChange(context: ReducerContext, event: ChangeFlightEvent) {
        when (event) {
            is DeparturedAirportSelected -> {
                // Typed airport text is trimmed and not validated, since ValidateInput carries
                // only picked airport ids.
                departureAirport = event.string.trim()
                publishState(context)
            }
            is DeparturePlannedAirportSelected -> {
                arrivalAirport = event.string.trim()
                publishState(context)
            }
            is ArrivalNameUpdate -> {
                // The isAirline flag selects the target field: when it is set, ArrivalNameUpdate
                // writes airlineCode and DepartureNameUpdate writes airlineName; otherwise they
                // write the arrival or departure city.
                if (event.isAirline) {
                    airlineCode = event.value.trim()
                } else {
                    arrivalCity = event.value.trim()
                }
                publishState(context)
            }
            is DepartureNameUpdate -> {
                if (event.isAirline) {
                    airlineName = event.value.trim()
                } else {
                    departureCity = event.value.trim()
                }
                publishState(context)
            }
            is DepartureRequested -> {
                // Opens the scheduled time picker seeded with the scheduled departure or arrival
                // time; an unset time sends null hour and minute.
                val timeToPass = if (event.isDeparture) departureTime else arrivalTime
                context.sendEffects(TimePickerEffect(event.isDeparture, timeToPass?.hour, timeToPass?.minute))
            }
            is ArrivalRequested -> {
                // Opens the estimated time picker seeded with the estimated departure or arrival
                // time, with null parts when unset.
                val timeToPass = if (event.isDeparture) arrivalTimeOriginal else arrivalTimeLocal
                context.sendEffects(AltTimePickerEffect(event.isDeparture, timeToPass?.hour, timeToPass?.minute))
            }
            is DepartureDateRequested -> {
                // Bounds apply only to the scheduled arrival date: from one day before to two days
                // after the scheduled departure date, or around today when that is unset. For a
                // departure on day D the picker allows D−1 through D+2, while the departure date
                // itself gets no bounds.
                val pickerDate = if (event.isDeparture) departureDateStart else departureDate
                // The arrival date may only be picked around the departure date
                val minDate = if (!event.isDeparture) (departureDateStart ?: LocalDate.now()).minusDays(1L) else null
                val maxDate = if (!event.isDeparture) (departureDateStart ?: LocalDate.now()).plusDays(2L) else null
                context.sendEffects(DatePickerEffect(event.isDeparture, pickerDate, minDate, maxDate))
            }
            is ArrivalDateRequested -> {
                val pickerDate = if (event.isDeparture) arrivalDateOriginal else arrivalDate
                // The estimated arrival date uses the same window, but centred on the estimated
                // departure date.
                val minDate = if (!event.isDeparture) (arrivalDateOriginal ?: LocalDate.now()).minusDays(1L) else null
                val maxDate = if (!event.isDeparture) (arrivalDateOriginal ?: LocalDate.now()).plusDays(2L) else null
                context.sendEffects(AltDatePickerEffect(event.isDeparture, pickerDate, minDate, maxDate))
            }
            is DeparturePlannedRequested -> {
                // Uses a request key separate from the ones for the departure and arrival airport
                // pickers.
                context.sendEffects(AirportPickerEffect("RequestKeySelectPlannedAirport"))
            }
            is AirportRequested -> {
                // The request key tells the departure airport pick apart from the arrival one.
                val requestKey = if (event.isDeparture) {
                    "RequestKeySelectDepartureAirport"
                } else {
                    "RequestKeySelectArrivalAirport"
                }
                context.sendEffects(AirportPickerEffect(requestKey))
            }
            is AircraftRequested -> {
                context.sendEffects(AircraftPickerEffect())
            }
            is VisibleFlightRequested -> {
                // Seeds the flight picker with the current aircraft id and the airline id and
                // name, each null when not chosen.
                context.sendEffects(
                    FlightPickerEffect(aircraftInfo?.id, flightRef?.airlineId, flightRef?.airlineName)
                )
            }
            is ClearFlightSelected -> {
                // Removes both the airline and the operator, then revalidates.
                flightRef = null
                validateInput(context)
                publishState(context)
            }
            is SelectFlightMaybeManual -> {
                // Keeps the airline and drops only the operator; when no reference is chosen, this
                // event changes, validates and publishes nothing.
                val reference = flightRef
                if (reference != null) {
                    flightRef = FlightReference(reference.airlineId, reference.airlineName, null, null)
                    validateInput(context)
                    publishState(context)
                }
            }
            is OtherFlightRequested -> {
                // The flight number is not part of ValidateInput, so only the state is
                // republished.
                flightNumber = event.flightNumber.trim()
                publishState(context)
            }
            is SeatClassRequested -> {
                // Each id here must match a branch in the SeatClassPicked mapping, or picking it
                // falls back to None.
                val options = listOf(
                    OptionItem(
                        "OptionIdSeatClassEconomy",
                        resources.getString(R.string.seat_class_economy),
                        false,
                        R.drawable.ic_svg_seat_class_economy,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatClassEconomyPlus",
                        resources.getString(R.string.seat_class_economy_plus),
                        false,
                        R.drawable.ic_svg_seat_class_economy_plus,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatClassPremiumEconomy",
                        resources.getString(R.string.seat_class_economy_premium),
                        false,
                        R.drawable.ic_svg_seat_class_premium_economy,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatClassBusiness",
                        resources.getString(R.string.seat_class_business),
                        false,
                        R.drawable.ic_svg_seat_class_business,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatClassFirstClass",
                        resources.getString(R.string.seat_class_first_class),
                        false,
                        R.drawable.ic_svg_seat_class_first_class,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatClassPrivate",
                        resources.getString(R.string.seat_class_private),
                        false,
                        R.drawable.ic_svg_seat_class_private,
                        true,
                    ),
                )
                context.sendEffects(OptionPickerEffect(options, "RequestKeySelectSeatClass"))
            }
            is PurposeRequested -> {
                // The first three icons come from purposeIcon, and the None option has no icon.
                val options = listOf(
                    OptionItem(
                        "OptionIdPurposeBusiness",
                        resources.getString(R.string.purpose_business),
                        false,
                        purposeIcon(PurposeUi.Business),
                        true,
                    ),
                    OptionItem(
                        "OptionIdPurposeLeisure",
                        resources.getString(R.string.purpose_leisure),
                        false,
                        purposeIcon(PurposeUi.Leisure),
                        true,
                    ),
                    OptionItem(
                        "OptionIdPurposeCrew",
                        resources.getString(R.string.common_crew),
                        false,
                        purposeIcon(PurposeUi.Crew),
                        true,
                    ),
                    OptionItem(
                        "OptionIdPurposeNone",
                        resources.getString(R.string.common_none),
                        false,
                        null,
                        true,
                    ),
                )
                context.sendEffects(OptionPickerEffect(options, "RequestKeySelectPurpose"))
            }
            is StatusRequested -> {
                // Status options carry no icon and a false last flag, unlike the other option
                // lists; their ids map back in StatusPicked.
                val options = listOf(
                    OptionItem(
                        "OptionIdStatusScheduled",
                        resources.getString(R.string.common_flight_status_scheduled),
                        false,
                        null,
                        false,
                    ),
                    OptionItem(
                        "OptionIdStatusArrived",
                        resources.getString(R.string.common_flight_status_landed),
                        false,
                        null,
                        false,
                    ),
                    OptionItem(
                        "OptionIdStatusDiverted",
                        resources.getString(R.string.common_flight_status_diverted),
                        false,
                        null,
                        false,
                    ),
                    OptionItem(
                        "OptionIdStatusCancelled",
                        resources.getString(R.string.common_flight_status_cancelled),
                        false,
                        null,
                        false,
                    ),
                )
                context.sendEffects(OptionPickerEffect(options, "RequestKeySelectStatus"))
            }
            is SeatTypeRequested -> {
                // Ids must match the SeatTypePicked mapping; the list order here is only the
                // display order.
                val options = listOf(
                    OptionItem(
                        "OptionIdSeatTypeWindow",
                        resources.getString(R.string.common_window),
                        false,
                        R.drawable.ic_svg_seat_window,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatTypeMiddle",
                        resources.getString(R.string.common_middle),
                        false,
                        R.drawable.ic_svg_seat_middle,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatTypeAisle",
                        resources.getString(R.string.common_aisle),
                        false,
                        R.drawable.ic_svg_seat_aisle,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatTypePilot",
                        resources.getString(R.string.common_pilot),
                        false,
                        R.drawable.ic_svg_seat_pilot,
                        true,
                    ),
                    OptionItem(
                        "OptionIdSeatTypeJumpseat",
                        resources.getString(R.string.common_jumpseat),
                        false,
                        R.drawable.ic_svg_seat_jumpseat,
                        true,
                    ),
                )
                context.sendEffects(OptionPickerEffect(options, "RequestKeySelectSeatType"))
            }
            is DismissDatePicker -> {
                // Sends the dismiss effect only and leaves every field as it is.
                context.sendEffects(DismissPickerEffect())
            }
            is ClearAircraft -> {
                // Aircraft is not part of ValidateInput, so clearing it only republishes.
                aircraftInfo = null
                publishState(context)
            }
            is ClearArrival -> {
                // Clearing the arrival also clears sameAirportsError, which belongs to the arrival
                // row. submitFlight cannot proceed until both airports are set again.
                if (event.isDeparture) {
                    departureFlightInfo = null
                } else {
                    arrivalFlightInfo = null
                    sameAirportsError = null
                }
                validateInput(context)
                publishState(context)
            }
            is DepartureTimeClearRequested -> {
                // Clears the diverted airport and its error but keeps the status.
                originalFlight = null
                divertedAirportError = null
                validateInput(context)
                publishState(context)
            }
            is CloseRequested -> {
                context.sendEffects(CloseScreenEffect())
            }
            is SubmitFlight -> {
                submitFlight(context)
            }
        }
    }

    /**
     * Returns without any effect or state change if either airport, the scheduled departure date
     * or time, the scheduled arrival date or time, or the status is missing. Only after all of
     * these checks does it mark the form as submitting.
     */
    private fun submitFlight(context: ReducerContext) {
        val departure = departureFlightInfo ?: return
        val arrival = arrivalFlightInfo ?: return
        val scheduledDepartureDate = departureDateStart ?: return
        val scheduledDepartureTime = departureTime ?: return
        val scheduledArrivalDate = departureDate ?: return
        val scheduledArrivalTime = arrivalTime ?: return
        val status = flightStatus ?: return

        isSubmitting = true
        // Picked local dates and times are combined in UTC with no zone conversion, so a picked
        // 14:30 is sent as 14:30Z.
        val scheduledDeparture = ZonedDateTime.of(scheduledDepartureDate, scheduledDepartureTime, ZoneId.of("UTC"))
        val scheduledArrival = ZonedDateTime.of(scheduledArrivalDate, scheduledArrivalTime, ZoneId.of("UTC"))
        val estimatedDepartureDate = arrivalDateOriginal
        val estimatedDepartureTime = arrivalTimeOriginal
        // Each estimated value is optional and is sent only when both its date and its time are
        // set; otherwise it is null.
        val estimatedDeparture = if (estimatedDepartureDate != null && estimatedDepartureTime != null) {
            ZonedDateTime.of(estimatedDepartureDate, estimatedDepartureTime, ZoneId.of("UTC"))
        } else {
            null
        }
        val estimatedArrivalDate = arrivalDate
        val estimatedArrivalTime = arrivalTimeLocal
        val estimatedArrival = if (estimatedArrivalDate != null && estimatedArrivalTime != null) {
            ZonedDateTime.of(estimatedArrivalDate, estimatedArrivalTime, ZoneId.of("UTC"))
        } else {
            null
        }

        // An existing flight gets a full UpdateFlight. An imported one gets an UpdateFlightInfo
        // without airport ids, aircraft, scheduled times or flight number, and a new one gets an
        // AddFlight that also carries the analytics origin.
        when (val source = flightSource.source) {
            is ExistingFlightSource -> {
                context.sendCommands(
                    AddManualFlightStoreCommand.UpdateFlight(
                        source.flight.id,
                        flightRef?.airlineId,
                        flightRef?.operatorId,
                        aircraftInfo?.id,
                        departure.id,
                        originalFlight?.id,
                        nullIfBlank(airlineCode),
                        nullIfBlank(airlineName),
                        arrival.id,
                        nullIfBlank(departureCity),
                        nullIfBlank(arrivalCity),
                        seatClass,
                        nullIfBlank(arrivalAirport),
                        seatType,
                        purpose,
                        scheduledArrival,
                        scheduledDeparture,
                        nullIfBlank(flightNumber),
                        nullIfBlank(departureAirport),
                        status,
                        estimatedDeparture,
                        estimatedArrival,
                    )
                )
            }
            is ImportedFlightSource -> {
                context.sendCommands(
                    AddManualFlightStoreCommand.UpdateFlightInfo(
                        source.flight.id,
                        flightRef?.airlineId,
                        flightRef?.operatorId,
                        nullIfBlank(airlineCode),
                        nullIfBlank(airlineName),
                        nullIfBlank(departureCity),
                        nullIfBlank(arrivalCity),
                        originalFlight?.id,
                        seatClass,
                        nullIfBlank(arrivalAirport),
                        seatType,
                        purpose,
                        nullIfBlank(departureAirport),
                        status,
                        estimatedDeparture,
                        estimatedArrival,
                    )
                )
            }
            is NewFlightSource -> {
                context.sendCommands(
                    AddManualFlightStoreCommand.AddFlight(
                        flightRef?.airlineId,
                        flightRef?.operatorId,
                        aircraftInfo?.id,
                        departure.id,
                        nullIfBlank(airlineCode),
                        nullIfBlank(airlineName),
                        arrival.id,
                        originalFlight?.id,
                        nullIfBlank(departureCity),
                        nullIfBlank(arrivalCity),
                        seatClass,
                        nullIfBlank(arrivalAirport),
                        seatType,
                        purpose,
                        scheduledArrival,
                        scheduledDeparture,
                        nullIfBlank(flightNumber),
                        nullIfBlank(departureAirport),
                        status,
                        estimatedDeparture,
                        estimatedArrival,
                        toAnalyticsOrigin(source.origin),
                    )
                )
            }
        }
        // Publishes so the view sees isSubmitting as true until a result arrives.
        publishState(context)
    }

    /**
     * Each add or update result clears isSubmitting. A success reports back, and a failure is
     * mapped by showError and then scrolled to.
     */
    private fun handleResult(context: ReducerContext, event: CommandResult) {
        when (event) {
            is InitializationChanged -> {
                // Publishes at once so the view reflects the new value.
                isInitialized = event.isInitialized
                publishState(context)
            }
            is AddFlightResult -> {
                // Cleared before branching, so every add result ends the submitting state.
                isSubmitting = false
                when (val result = event.result) {
                    is SuccessResult -> {
                        // Logs the add with both origin forms and a count of 1, then passes the
                        // new flight id on. The result value must be a Number, or the cast throws.
                        val origin = flightSource.source.origin
                        val analyticsOrigin = toAnalyticsOrigin(flightSource.source.origin)
                        publishEvent(ManualFlightAddedEvent(origin, analyticsOrigin, 1))
                        val flightId = (result.value as Number).toLong()
                        context.sendEffects(SuccessEffect(flightId))
                    }
                    is FailureResult -> {
                        showError(context, result.error)
                        scrollToFirstError(context)
                    }
                }
            }
            is UpdateFlightResult -> {
                isSubmitting = false
                when (val result = event.result) {
                    is SuccessResult -> {
                        // Reports success to the caller and closes the screen in one sendEffects
                        // call.
                        context.sendEffects(ResultEffect(AsyncSuccess(SuccessHolder())), CloseScreenEffect())
                    }
                    is FailureResult -> {
                        val error = result.error
                        // A shared-flight lock is not shown as an error: it is reported back as a
                        // success holding SharedLockedHolder, and the screen closes.
                        if (error is UpdateManualFlightUseCase.Error.ValidationError
                            && error.error.type == FlightValidationError.SharedFlightLocked
                        ) {
                            context.sendEffects(ResultEffect(AsyncSuccess(SharedLockedHolder())), CloseScreenEffect())
                        } else {
                            showError(context, error)
                            scrollToFirstError(context)
                        }
                    }
                }
            }
            is UpdateFlightInfoResult -> {
                isSubmitting = false
                when (val result = event.result) {
                    is SuccessResult -> {
                        // An imported-flight update has no lock case; success reports back and
                        // closes the screen.
                        context.sendEffects(ResultEffect(AsyncSuccess(SuccessHolder())), CloseScreenEffect())
                    }
                    is FailureResult -> {
                        showError(context, result.error)
                        scrollToFirstError(context)
                    }
                }
            }
        }
    }

    /**
     * Calls publishState for its return value: the new state already holds the error fields
     * showError has just set, so the scan sees them. When no row has an error, no scroll is sent.
     */
    private fun scrollToFirstError(context: ReducerContext) {
        val errorIndex = findFirstValidIndex(publishState(context).entries)
        if (errorIndex != -1) {
            context.sendEffects(ScrollEffect(errorIndex))
        }
    }

    /**
     * Only the three use-case ValidationError types reach the field mapping. Any other error gets
     * a generic ErrorEffect, preceded by NoInternetEffect when it is a NoInternetError.
     */
    fun showError(context: ReducerContext, error: Throwable) {
        val validationError: ManualFlightError = when (error) {
            is AddManualFlightUseCase.Error.ValidationError -> error.error
            is UpdateManualFlightUseCase.Error.ValidationError -> error.error
            is UpdateFlightInfoUseCase.Error.ValidationError -> error.error
            else -> {
                if (error is NoInternetError) {
                    context.sendEffects(NoInternetEffect())
                }
                context.sendEffects(ErrorEffect(error))
                return
            }
        }

        // A validation error without a field has no row to mark, so it is shown as a generic
        // error.
        if (validationError.field == null) {
            context.sendEffects(ErrorEffect(error))
            return
        }

        // Matches on the (type, field) pair, so one type can land in different fields:
        // EstimatedTooFar on DepTime sets estimatedTooFarError, but on ArrTime it sets
        // invalidTimesError. A pair not listed sets nothing and sends no effect.
        when (validationError.type to validationError.field) {
            FlightValidationError.SameAirports to ValidationField.ArrAirportId -> {
                sameAirportsError = StringResource(R.string.manual_flight_error_same_airports)
            }
            FlightValidationError.EstimatedTooFar to ValidationField.DepTime -> {
                estimatedTooFarError = StringResource(R.string.manual_flight_error_estimated_too_far)
            }
            FlightValidationError.EstimatedTooFar to ValidationField.ArrTime -> {
                invalidTimesError = StringResource(R.string.manual_flight_error_estimated_too_far)
            }
            FlightValidationError.InvalidTimes to ValidationField.ArrTime -> {
                invalidTimesError = StringResource(R.string.manual_flight_error_invalid_times)
            }
            FlightValidationError.InvalidTimes to ValidationField.ScheduledArrTime -> {
                scheduledArrTimeError = StringResource(R.string.manual_flight_error_invalid_times)
            }
            FlightValidationError.FlightTooLong to ValidationField.ArrTime -> {
                invalidTimesError = StringResource(R.string.manual_flight_error_flight_too_long)
            }
            FlightValidationError.FlightTooLong to ValidationField.ScheduledArrTime -> {
                scheduledArrTimeError = StringResource(R.string.manual_flight_error_flight_too_long)
            }
            FlightValidationError.DivertedRequiresAirport to ValidationField.DivAirportId -> {
                divertedAirportError = StringResource(R.string.manual_flight_error_diverted_no_airport)
            }
            FlightValidationError.DivertedRequiresPastDep to ValidationField.Status -> {
                statusError = StringResource(R.string.manual_flight_error_diverted_future)
            }
            FlightValidationError.LandedRequiresPastArr to ValidationField.Status -> {
                statusError = StringResource(R.string.manual_flight_error_landed_future)
            }
            FlightValidationError.ScheduledRequiresFutureDep to ValidationField.Status -> {
                statusError = StringResource(R.string.manual_flight_error_scheduled_past)
            }
        }
    }

    /**
     * Copies a stored flight into the form fields and marks the form initialized; null text
     * becomes empty strings and null booking values become None.
     */
    fun initFromState(
        departure: AirportInfo,
        arrival: AirportInfo,
        flightStatus: FlightStatus?,
        airlineDetails: AirlineDetails?,
        aircraft: AircraftDetails,
        bookingDetails: FlightBookingDetailsInfo?,
        flightNumber: String?,
        airlineName: String?,
        airlineCode: String?,
        departureCity: String?,
        arrivalCity: String?,
        scheduledDeparture: ZonedDateTime?,
        estimatedDeparture: ZonedDateTime?,
        scheduledArrival: ZonedDateTime?,
        estimatedArrival: ZonedDateTime?,
    ) {
        this.flightStatus = flightStatus
        seatType = bookingDetails?.seatType ?: SeatTypeUi.None
        seatClass = bookingDetails?.seatClass ?: SeatClassUi.None
        this.flightNumber = flightNumber ?: ""
        departureAirport = bookingDetails?.departureAirport ?: ""
        arrivalAirport = bookingDetails?.arrivalAirport ?: ""

        // Estimated values fall back to the scheduled ones. With a scheduled departure at 08:00
        // and no estimated departure, the estimated departure time also becomes 08:00, so the
        // estimated pickers start from the scheduled values.
        departureDateStart = scheduledDeparture?.toLocalDate()
        departureTime = scheduledDeparture?.toLocalTime()
        arrivalDateOriginal = estimatedDeparture?.toLocalDate() ?: departureDateStart
        arrivalTimeOriginal = estimatedDeparture?.toLocalTime() ?: departureTime
        departureDate = scheduledArrival?.toLocalDate()
        arrivalTime = scheduledArrival?.toLocalTime()
        arrivalDate = estimatedArrival?.toLocalDate() ?: departureDate
        arrivalTimeLocal = estimatedArrival?.toLocalTime() ?: arrivalTime

        // When divertedAirportOf yields an airport for the status, it becomes originalFlight;
        // otherwise no diverted airport is set.
        val divertedAirport = divertedAirportOf(flightStatus)
        originalFlight = if (divertedAirport != null) {
            FlightInfo(divertedAirport.id, divertedAirport.code, divertedAirport.name, divertedAirport.city)
        } else {
            null
        }

        departureFlightInfo = FlightInfo(departure.id, departure.code, departure.name, departure.city)
        this.airlineName = airlineName ?: ""
        this.airlineCode = airlineCode ?: ""
        arrivalFlightInfo = FlightInfo(arrival.id, arrival.code, arrival.name, arrival.city)
        this.departureCity = departureCity ?: ""
        this.arrivalCity = arrivalCity ?: ""

        // An aircraft id of 0 is treated as no aircraft.
        aircraftInfo = if (aircraft.id == 0L) {
            null
        } else {
            AircraftInfo(aircraft.id, aircraft.type, aircraft.name, aircraft.registration)
        }

        // A reference is built only when the airline details, their airline and its id are all
        // present. The airline name falls back to empty text, and the operator id and name are
        // copied as given.
        var reference: FlightReference? = null
        if (airlineDetails != null) {
            val airline = airlineDetails.airline
            if (airline != null) {
                val airlineId = airline.id
                if (airlineId != null) {
                    reference = FlightReference(
                        airlineId.toLong(),
                        airline.name ?: "",
                        airlineDetails.operator.id,
                        airlineDetails.operator.name,
                    )
                }
            }
        }
        flightRef = reference

        purpose = bookingDetails?.purpose ?: PurposeUi.None
        // Set last, once every field has been filled.
        isInitialized = true
    }

    /**
     * Builds the view state from every field, stores it in context.state and returns it so
     * scrollToFirstError can scan the same state. The arguments are positional and several share a
     * type, such as the LocalDate and StringResource groups, so their order must follow
     * createState's parameter list; a swap would still compile.
     */
    fun publishState(context: ReducerContext): ViewStateBase {
        val state = stateMapper.createState(
            seatType,
            seatClass,
            flightNumber,
            airlineName,
            airlineCode,
            departureCity,
            arrivalCity,
            departureAirport,
            arrivalAirport,
            departureDateStart,
            departureDate,
            departureTime,
            arrivalTime,
            arrivalDateOriginal,
            arrivalDate,
            arrivalTimeOriginal,
            arrivalTimeLocal,
            departureFlightInfo,
            arrivalFlightInfo,
            aircraftInfo,
            flightRef,
            isInitialized,
            isSubmitting,
            purpose,
            flightStatus,
            originalFlight,
            statusError,
            sameAirportsError,
            estimatedTooFarError,
            invalidTimesError,
            scheduledArrTimeError,
            divertedAirportError,
        )
        // Storing the state on the context is what makes the new fields visible.
        context.state = state
        return state
    }

    /**
     * Asks the store to check only the picked airports, the diverted airport, the scheduled dates
     * and times, and the status. Estimated times, text fields and seat choices are not sent, so
     * edits to them never trigger validation here. departureDate and arrivalTime are the scheduled
     * arrival date and time, and departureDateStart and departureTime the scheduled departure.
     */
    fun validateInput(context: ReducerContext) {
        context.sendCommands(
            AddManualFlightStoreCommand.ValidateInput(
                departureFlightInfo?.id,
                arrivalFlightInfo?.id,
                originalFlight?.id,
                departureDate,
                arrivalTime,
                departureDateStart,
                departureTime,
                flightStatus,
            )
        )
    }
}
