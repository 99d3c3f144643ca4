package unnamed

/**
 * Pairs an alert level with the preference state it applies to.
 */
data class NotificationLevel(
    val type: AlertSettings.AlertLevel,
    val state: PreferenceState,
) : NotificationState
