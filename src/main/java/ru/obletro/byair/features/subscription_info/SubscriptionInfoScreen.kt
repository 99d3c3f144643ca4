/*
 * Shows the subscription info UI: WithKoinScopedVm supplies a SubscriptionInfoVm for the route
 * path, the content is wrapped in TrackableComposable under a fixed name, and user events flow to
 * vm.onViewEvent.
 */
package ru.obletro.byair.features.subscription_info

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.subscription_info.content.SubscriptionInfoContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun SubscriptionInfoScreen(path: String, extras: Bundle?) {
    // The extras are not forwarded to the scoped view model.
    WithKoinScopedVm(path, SubscriptionInfoVm::class) { vm ->
        TrackableComposable("SubscriptionInfoScreen") {
            // Remembering the method reference per vm keeps onViewEvent stable across
            // recompositions.
            SubscriptionInfoContent(
                modifier = Modifier.fillMaxSize(),
                onViewEvent = remember(vm) { vm::onViewEvent }
            )
        }
    }
}
