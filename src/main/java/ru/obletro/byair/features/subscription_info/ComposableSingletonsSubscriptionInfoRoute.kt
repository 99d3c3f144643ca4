/*
 * Keeps one shared composable lambda that forwards an id and optional Bundle to
 * SubscriptionInfoScreen.
 */
package ru.obletro.byair.features.subscription_info

import android.os.Bundle

import androidx.compose.runtime.Composable

object ComposableSingletonsSubscriptionInfoRoute {

    @JvmField
    val routeLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        SubscriptionInfoScreen(id, bundle)
    }

}
