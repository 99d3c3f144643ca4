package unnamed

/**
 * What the transport description sheet sends to its view model: its button (open the transport)
 * and its dismissal.
 */
sealed interface AirportTransportDescriptionViewOutEvent {

    object ActionClick : AirportTransportDescriptionViewOutEvent

    object SecondaryActionClick : AirportTransportDescriptionViewOutEvent
}
