package unnamed

/** What the delays sheet reports: any way of closing it. */
sealed interface AirportDelaysAction {
    object OnCloseClicked : AirportDelaysAction
}
