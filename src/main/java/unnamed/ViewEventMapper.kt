package unnamed

/**
 * Maps the add flight details form's actions to its store's events (AddFlightsDetailsVm).
 */
class ViewEventMapper {
    fun map(event: AddFlightsDetailsAction): DetailsIntent = when (event) {
        is AddFlightsDetailsAction.Back -> CloseIntent()
        is AddFlightsDetailsAction.Save -> SaveIntent()
        is AddFlightsDetailsAction.BookingNumberClick -> PasteBookingNumberIntent()
        is AddFlightsDetailsAction.SeatNumberChanged -> ChangeSeatNumberIntent(event.text)
        is AddFlightsDetailsAction.BookingNumberChanged -> ChangeBookingNumberIntent(event.text)
        is AddFlightsDetailsAction.SeatPositionClick -> ToggleSeatTypeIntent(event.type)
        is AddFlightsDetailsAction.FlightClassClick -> ToggleSeatClassIntent(event.value)
        is AddFlightsDetailsAction.FlightPurposeClick -> SelectPurposeIntent(event.value)
    }
}
