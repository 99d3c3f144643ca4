package unnamed

import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType

/**
 * The add flight details store's events (AddFlightDetailsReducer): the user's (DetailsUiIntent) and
 * the command handlers' answers (DetailsMessage: InitialStateUpdated after the initial-state update,
 * UpdateDetailsInfoResult with the save's result).
 */
interface DetailsIntent

interface DetailsUiIntent : DetailsIntent

interface DetailsMessage : DetailsIntent

class SelectPurposeIntent(val purpose: FlightBookingPurpose) : DetailsUiIntent

/** The seat position picked (the reducer's seat type). */
class ToggleSeatTypeIntent(val seatType: FlightBookingSeatType) : DetailsUiIntent

class ToggleSeatClassIntent(val seatClass: FlightBookingSeatClass) : DetailsUiIntent

/** The seat number typed. */
class ChangeSeatNumberIntent(val text: String) : DetailsUiIntent

/** The booking number typed. */
class ChangeBookingNumberIntent(val text: String) : DetailsUiIntent

class PasteBookingNumberIntent : DetailsUiIntent

class CloseIntent : DetailsUiIntent

class SaveIntent : DetailsUiIntent

/**
 * What the store tells the view model: close (CloseLabel), a failed save (DetailsSaveFailedLabel) or the
 * saved details (DetailsSavedLabel).
 */
interface DetailsLabel

class CloseLabel : DetailsLabel
