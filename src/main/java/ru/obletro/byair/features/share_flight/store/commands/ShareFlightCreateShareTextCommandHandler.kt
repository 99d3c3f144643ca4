package ru.obletro.byair.features.share_flight.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase
import unnamed.BaseFlowUseCase
import unnamed.ShareFlightStoreEvent

/**
 * Builds the shared flight's title and text with BuildFlightShareTextUseCase (the text carries the
 * flight's share link when one is made).
 */
class ShareFlightCreateShareTextCommandHandler(
    private val params: ShareFlightRoute.ShareFlightParams,
    private val buildFlightShareTextUseCase: BuildFlightShareTextUseCase,
) : BaseFlowUseCase<ShareFlightStoreCommand, ShareFlightStoreCommand.CreateShareText,
        ShareFlightStoreEvent.ShareTextCreated>(
    ShareFlightStoreCommand.CreateShareText::class
) {

    override suspend fun doWork(
        command: ShareFlightStoreCommand.CreateShareText
    ): Flow<ShareFlightStoreEvent.ShareTextCreated> = flow {
        val flight = params.flight.toShareFlight()
        emit(
            ShareFlightStoreEvent.ShareTextCreated(
                title = buildFlightShareTextUseCase(
                    BuildFlightShareTextUseCase.Params(flight, BuildFlightShareTextUseCase.Type.Title)
                ),
                text = buildFlightShareTextUseCase(
                    BuildFlightShareTextUseCase.Params(flight, BuildFlightShareTextUseCase.Type.Text)
                ),
            )
        )
    }

    private fun ShareFlightRoute.FlightSummary.toShareFlight() = AddFlightToUserCalendarUseCase.Flight(
        flightIata = flightIata,
        airlineName = airlineName,
        date = date,
        departure = departure.toPart(),
        arrival = arrival.toPart(),
        id = flightId,
        codeshareId = operatorId,
    )

    private fun ShareFlightRoute.FlightSummary.FlightEndpoint.toPart() = AddFlightToUserCalendarUseCase.Flight.Part(
        scheduledTime = scheduledTime,
        terminal = terminal,
        airportName = name,
        airportCityName = cityName,
        airportCountryName = countryName,
        airportIataCode = iataCode,
    )
}
