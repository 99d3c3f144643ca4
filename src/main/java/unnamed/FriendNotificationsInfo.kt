/*
 * Serializable notification settings: an alert type plus flags for new-flight pushes, live updates
 * and widget display.
 */
package unnamed

import kotlinx.serialization.Serializable
import ru.obletro.domain.notifications.NotificationsPreferences as AlertSettings

@Serializable
data class FriendNotificationsInfo(
    val notificationsType: AlertSettings.NotificationsType,
    val newFlightsPushEnabled: Boolean,
    val liveUpdatesEnabled: Boolean,
    val showInWidget: Boolean,
)
