package ru.obletro.byair.features.common_alert

import unnamed.ViewState

/**
 * What the alert shows, taken from the route's AlertParams; a null label leaves its button out.
 */
data class CommonAlertState(
    val title: String?,
    val message: String?,
    val positiveLabel: String?,
    val negativeLabel: String?,
) : ViewState
