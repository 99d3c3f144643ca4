/*
 * Extends the base flight list item state with manual-flight and notification settings.
 */
package unnamed

internal data class FlightDetailsFlightListItemState(
    val base: BaseFlightListItemState,
    val isManualFlight: Boolean = false,
    val notificationsPreferences: NotificationsPreferences? = null,
)
