/*
 * Maps a route path and optional extras to the subscription info screen composable.
 */
package ru.obletro.byair.features.subscription_info

import android.os.Bundle

import androidx.compose.runtime.Composable

val subscriptionInfoRouteContent: @Composable (String, Bundle?) -> Unit = { path, extras ->
    SubscriptionInfoScreen(path = path, extras = extras)
}
