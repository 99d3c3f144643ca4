package unnamed

import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand
import unnamed.FlightDetailsStoreMessages.Message

/**
 * The flight page's reducer. No file holds the reducer of this version of the page (the named
 * FlightDetailsReducer is another version's), nor a command that loads the flight, so no file says
 * what the view's events and the timer's ticks change: each message leaves the state as it is.
 */
class FlightDetailsStoreReducer :
    BaseReducer<FlightDetailsViewState, Message, FlightDetailsStoreCommand, FlightDetailsEffect>()
