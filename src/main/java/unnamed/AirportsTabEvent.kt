package unnamed

/**
 * The airports tab store's news, handled by AirportsTabVm.handleEffect.
 */
sealed interface AirportsTabEvent {

    object DeviceIdCleared : AirportsTabEvent

    class Navigate(
        val routesEnabled: Boolean,
        val selectedAirportId: Long,
        val targetType: String,
    ) : AirportsTabEvent

    object NavigateDefault : AirportsTabEvent

    /** A one-off event for the screen. */
    class Effect(val effect: ViewModelEvent) : AirportsTabEvent

    class ErrorNotice(val error: Throwable) : ViewModelEvent
}
