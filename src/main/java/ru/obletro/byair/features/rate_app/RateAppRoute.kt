package ru.obletro.byair.features.rate_app

import android.os.Bundle

import androidx.compose.runtime.Composable

/**
 * Same id and bundle signature as a route's content, so it can be plugged in wherever a route's
 * content is expected.
 */
internal val rateAppRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    RateAppScreen(id, bundle)
}
