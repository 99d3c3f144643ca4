package unnamed

/**
 * Maps the add flight details form's actions to its store's events (AddFlightsDetailsVm).
 */
class ViewEventMapper {
    fun map(event: AddFlightsDetailsAction): DetailsIntent = when (event) {
        is AddFlightsDetailsAction.Back -> CloseIntent()
        is AddFlightsDetailsAction.Save -> SaveIntent()
        is AddFlightsDetailsAction.BookingNumberClick -> PasteRegistrationIntent()
        is AddFlightsDetailsAction.SeatNumberChanged -> ChangeFlightNumberIntent(event.text)
        is AddFlightsDetailsAction.BookingNumberChanged -> ChangeRegistrationIntent(event.text)
        is AddFlightsDetailsAction.SeatPositionClick -> ToggleSeatTypeIntent(event.type)
        is AddFlightsDetailsAction.FlightClassClick -> ToggleSeatClassIntent(event.value)
        is AddFlightsDetailsAction.FlightPurposeClick -> SelectPurposeIntent(event.value)
    }
}
