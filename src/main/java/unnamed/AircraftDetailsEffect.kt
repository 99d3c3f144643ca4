package unnamed

import ru.obletro.domain.user.UserFlightFullStatsPartInfo

/**
 * What the aircraft details store asks the view model to do (AircraftDetailsVm.handleEffect).
 */
sealed interface AircraftDetailsEffect {
    class ShowFlights(val flights: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference) : AircraftDetailsEffect
    class ShowInfo(val title: String, val text: String) : AircraftDetailsEffect
    class OpenFlightDetails(val flightId: Long, val codeshareId: Long?) : AircraftDetailsEffect
    class ShowError(val error: Throwable) : AircraftDetailsEffect
    class ConfirmTailNumberChange : AircraftDetailsEffect
    class ConfirmModelChange : AircraftDetailsEffect
    class OpenPaywall : AircraftDetailsEffect
    class SelectTailNumber(val label: String?, val startDate: Long?, val endDate: Long?) : AircraftDetailsEffect
    class SelectModel : AircraftDetailsEffect
    class ShowLoading : AircraftDetailsEffect
    class ContactSupport : AircraftDetailsEffect
}
