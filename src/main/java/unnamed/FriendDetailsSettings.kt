/*
 * Per-friend settings, defaulting to basic alerts, live updates and new flights off, and widget
 * shown.
 */
package unnamed

import unnamed.FriendNotifications.AlertLevel

data class FriendDetailsSettings(
    val notificationsType: AlertLevel = AlertLevel.AlertLevelBasic,
    val liveUpdatesEnabled: Boolean = false,
    val newFlightsEnabled: Boolean = false,
    val showInWidget: Boolean = true
)
