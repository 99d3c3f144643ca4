package unnamed

import ru.obletro.domain.flights.FlightDetailsInfo

/**
 * The messages of the flight details store: its view's events and what its command handlers send
 * back to its reducer.
 */
object FlightDetailsStoreMessages {

    sealed interface Message {

        /**
         * A request has started.
         */
        class Loading : Message

        /**
         * A request has finished, successfully or not; the result says which.
         */
        class Completed(val result: RequestResult<Unit>) : Message

        /**
         * A minute has passed.
         */
        class TimerTick : Message

        /**
         * One reading of the page's flight: the flight, or the error that stopped the reading.
         */
        class FlightLoaded(val result: RequestResult<Wrapper<FlightDetailsInfo>>) : Message

        /**
         * The page's view sent an event (the view model's mapper hands each one on).
         */
        class Ui(val event: FlightDetailsEvent) : Message

        /**
         * The note editor saved the flight's note (its answer under RequestKeyUpdateFlightNote).
         */
        class NoteUpdated(val note: String) : Message

        /**
         * The name editor answered a name for the flight (its answer under RequestKeyEditFlightName).
         */
        class NameEdited(val name: String) : Message

        /**
         * The saving of the flight's trip name has finished, successfully or not.
         */
        class TripRenamed(val result: RequestResult<Unit>, val name: String) : Message
    }
}
