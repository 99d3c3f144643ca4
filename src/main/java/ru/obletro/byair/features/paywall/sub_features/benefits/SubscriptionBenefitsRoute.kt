/*
 * Exposes the benefits screen as a composable route body that takes a key and an optional Bundle.
 */
package ru.obletro.byair.features.paywall.sub_features.benefits

import android.os.Bundle
import androidx.compose.runtime.Composable

internal val subscriptionBenefitsRouteContent: @Composable (String, Bundle?) -> Unit = { key, bundle ->
    SubscriptionBenefitsScreen(key, bundle)
}
