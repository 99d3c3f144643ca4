/*
 * A NotificationSource that holds one AlertSettings.AlertLevel, and two instances are equal when
 * their levels match.
 */
package unnamed

data class SelfNotifications(val type: AlertSettings.AlertLevel) : NotificationSource
