package unnamed

/**
 * The messages that the flight details store's command handlers send back to its reducer.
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
    }
}
