package ru.obletro.i_rate_app

import ru.obletro.i_rate_app.repository.AppReviewOpenedFlightsDTO

// Adds the opened flight to the stored set of opened flight ids.
internal class AppReviewManagerHandleFlightOpenedClosure2(private val flightId: Long) : suspend (AppReviewOpenedFlightsDTO) -> AppReviewOpenedFlightsDTO {

    /**
     * Returns a new copy with the flight id added through plus; the dto passed in is left
     * unchanged.
     */
    override suspend fun invoke(dto: AppReviewOpenedFlightsDTO): AppReviewOpenedFlightsDTO =
        dto.copy(flightIds = dto.flightIds + flightId)
}
