package unnamed

/**
 * The flight page footer's action (FlightDetailsDataFooterContent): a button, the follow button
 * of a flight that the user does not follow yet.
 */
sealed interface NotificationActionState {

    data class Button(val buttonState: ButtonState) : NotificationActionState
}
