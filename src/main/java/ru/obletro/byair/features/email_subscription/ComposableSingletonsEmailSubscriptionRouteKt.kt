/*
 * Holds one shared composable lambda that shows the email subscription screen for a route id and
 * its arguments.
 */
package ru.obletro.byair.features.email_subscription

import android.os.Bundle
import androidx.compose.runtime.Composable

internal object ComposableSingletonsEmailSubscriptionRouteKt {
    val routeContent: @Composable (String, Bundle?) -> Unit = { id: String, bundle: Bundle? ->
        EmailSubscriptionScreen(id, bundle)
    }
}
