package unnamed

/**
 * Footer content, currently a single button state for the Instagram link.
 */
data class Footer(
    val instagram: ButtonState
) {

    /**
     * The flight page's footer (FlightDetailsRowsState.Data.footer) is the same one button, its follow button,
     * which FlightDetailsDataFooterContent draws as this action.
     */
    val notificationAction: NotificationActionState
        get() = NotificationActionState.Button(instagram)
}
