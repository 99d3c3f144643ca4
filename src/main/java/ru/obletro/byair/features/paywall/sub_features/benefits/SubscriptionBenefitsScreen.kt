/*
 * Renders the subscription benefits screen. It gets a SubscriptionBenefitsVm through Koin with the
 * route Bundle as its parameter, collects the VM state and passes it to
 * SubscriptionBenefitsContent together with the VM's event handler.
 */
package ru.obletro.byair.features.paywall.sub_features.benefits

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.paywall.sub_features.benefits.content.SubscriptionBenefitsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import org.koin.core.parameter.parametersOf

@Composable
fun SubscriptionBenefitsScreen(key: String, bundle: Bundle?) {
    // The parameters lambda is remembered per bundle, so recompositions with the same Bundle pass
    // the same factory.
    WithKoinScopedVm(
        key,
        SubscriptionBenefitsVm::class,
        parameters = remember(bundle) { { parametersOf(bundle) } },
    ) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("SubscriptionBenefitsScreen") {
            // remember(vm) keeps one callback reference per VM, so every new state value reuses
            // the same onEvent.
            val onEvent = remember(vm) { vm::onViewEvent }

            SubscriptionBenefitsContent(
                state = state,
                onEvent = onEvent,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
