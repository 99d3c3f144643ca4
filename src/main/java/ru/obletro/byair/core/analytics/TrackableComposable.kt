package ru.obletro.byair.core.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import timber.log.Timber

/**
 * Shows a screen's content and logs, each time the screen enters composition, that it was shown
 * under screenName.
 */
@Composable
fun TrackableComposable(
    screenName: String,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(screenName) {
        Timber.tag("Screen").i(screenName)
    }
    content()
}
