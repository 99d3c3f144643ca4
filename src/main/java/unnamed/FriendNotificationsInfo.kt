package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized field names follow property names, so renaming a property changes the format.
 */
@Serializable
data class FriendNotificationsInfo(
    val notificationsType: AlertSettings.AlertLevel,
    val newFlightsPushEnabled: Boolean,
    val liveUpdatesEnabled: Boolean,
    val showInWidget: Boolean,
)
