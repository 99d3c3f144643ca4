package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.norraren.android.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.obletro.byair.features.add_manual_flight.content.AddManualFlightAirlineSelectorState
import ru.obletro.byair.features.add_manual_flight.content.AddManualFlightAirportSelectorState
import ru.obletro.common_ui.DelayStatus
import ru.obletro.common_ui.calculateWithDefaults
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.uikit.TextSource

/**
 * Builds the manual flight form's state from the reducer's fields (AddManualFlightReducer's
 * updateState) and the view model's first state. Save is enabled once the validate command found
 * every required value (initialized) and no save runs (submitted); the form shows loading while
 * a save runs.
 */
class AddManualFlightStateBuilder {

    fun build(): AddManualFlightViewState =
        AddManualFlightViewState(AppToolbarConfig(null), false, false, persistentListOf())

    fun build(
        seatType: FlightBookingSeatType,
        seatClass: FlightBookingSeatClass,
        flightNumber: String,
        departureTerminal: String,
        departureGate: String,
        arrivalTerminal: String,
        arrivalGate: String,
        bookingCode: String,
        seatNumber: String,
        departureDate: LocalDate?,
        scheduledDepartureDate: LocalDate?,
        departureTime: LocalTime?,
        scheduledDepartureTime: LocalTime?,
        arrivalDate: LocalDate?,
        scheduledArrivalDate: LocalDate?,
        arrivalTime: LocalTime?,
        scheduledArrivalTime: LocalTime?,
        departureAirport: AirportRef?,
        arrivalAirport: AirportRef?,
        airline: FlightSearchFilter?,
        aircraft: ModelInfo?,
        initialized: Boolean,
        submitted: Boolean,
        purpose: FlightBookingPurpose,
        flightStatus: AirportFlightStatus?,
        divertedAirport: AirportRef?,
        isEdit: Boolean,
        statusError: TextSource?,
        airportError: TextSource?,
        departureTimeError: TextSource?,
        arrivalTimeError: TextSource?,
        scheduledArrivalTimeError: TextSource?,
        divertedAirportError: TextSource?,
    ): AddManualFlightViewState = AddManualFlightViewState(
        toolbar = AppToolbarConfig(null),
        isSaveEnabled = initialized && !submitted,
        isLoading = submitted,
        items = listOfNotNull(
            FormState.AirlineField(
                AddManualFlightAirlineSelectorState(
                    airline?.let {
                        AddManualFlightAirlineSelectorState.Airline(it.airlineSquareImage, it.airlineName, it.airlineCode)
                    }
                ),
                flightNumber,
            ),
            FormState.FlightStatusField(flightStatus, statusError),
            FormState.InfoText(TextSource.ResourceIdSource(R.string.add_manual_flight_d_airport)),
            FormState.AirportField(departureAirport.toSelector(true)),
            // The reducer's fields hold the times as the store's commands take them (departure =
            // the scheduled departure, scheduled departure = the scheduled arrival, arrival = the
            // real departure, scheduled arrival = the real arrival), and so do its errors: the
            // server's depTime and arrTime are the real times, scheduledArrTime the scheduled arrival.
            FormState.PairField(departureDate.dateText(), departureTime.timeText()),
            FormState.DelayStatusField(
                delay(departureDate, departureTime, arrivalDate, arrivalTime),
                arrivalDate.dateText(),
                arrivalTime.timeText(),
                departureTimeError,
            ),
            FormState.TerminalField(departureTerminal, departureGate),
            FormState.NoteText(TextSource.ResourceIdSource(R.string.add_manual_flight_a_airport)),
            FormState.DepartureField(arrivalAirport.toSelector(false), airportError),
            FormState.SegmentField(scheduledDepartureDate.dateText(), scheduledDepartureTime.timeText(), scheduledArrivalTimeError),
            FormState.DelayInfoField(
                delay(scheduledDepartureDate, scheduledDepartureTime, scheduledArrivalDate, scheduledArrivalTime),
                scheduledArrivalDate.dateText(),
                scheduledArrivalTime.timeText(),
                arrivalTimeError,
            ),
            FormState.SecondTerminalField(arrivalTerminal, arrivalGate),
            // The airport a diverted flight landed at is asked for only once the status says so.
            if (flightStatus is AirportFlightStatus.Diverted) {
                FormState.ArrivalField(divertedAirport.toSelector(false), divertedAirportError)
            } else {
                null
            },
            FormState.BookingField(bookingCode, seatNumber, seatType, seatClass, purpose),
            FormState.DefaultField(aircraft?.modelName.orEmpty(), aircraft?.tailNumberName.orEmpty()),
        ).toImmutableList(),
    )

    private fun AirportRef?.toSelector(isDeparture: Boolean) = AddManualFlightAirportSelectorState(
        isDeparture,
        this?.let { AddManualFlightAirportSelectorState.Airport(it.countryFlag.orEmpty(), it.name, it.iataCode) },
    )

    private fun LocalDate?.dateText(): String = this?.let { dateFormatter.format(it) }.orEmpty()

    private fun LocalTime?.timeText(): String = this?.let { timeFormatter.format(it) }.orEmpty()

    /**
     * The real time against the scheduled one, as the flight cards tell it; none until both are set.
     */
    private fun delay(scheduledDate: LocalDate?, scheduledTime: LocalTime?, date: LocalDate?, time: LocalTime?): DelayStatus? {
        if (scheduledDate == null || scheduledTime == null || date == null || time == null) return null
        return calculateWithDefaults(
            estimatedTime = ZonedDateTime.of(scheduledDate, scheduledTime, ZoneOffset.UTC),
            time = ZonedDateTime.of(date, time, ZoneOffset.UTC),
            estimatedTimeFormat = { timeFormatter.format(it) },
            realTimeFormat = { timeFormatter.format(it) },
            timeDifferenceFormat = { minutes -> "%d:%02d".format(minutes / 60, minutes % 60) },
            newDayFormat = { dateFormatter.format(it) },
        )
    }

    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
