package ru.obletro.byair.features.common_alert

/**
 * What the alert shows, taken from the route's AlertParams; a null label leaves its button out.
 */
data class CommonAlertState(
    val title: String?,
    val message: String?,
    val positiveLabel: String?,
    val negativeLabel: String?,
)
