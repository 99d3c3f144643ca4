/*
 * Provides the composable body that ShareFlightScreen runs with a Koin-scoped view model. It
 * collects the vm's state and turns its event queue into a shared flow. It then passes both, with
 * vm::onViewEvent, into ShareFlightContent under the "ShareFlightScreen" tracking name.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.share_flight.content.ShareFlightContent
import unnamed.ScreenScope as KoinScope

object ComposableSingletonsShareFlightScreen {
  val screenLambda: @Composable KoinScope.(ShareFlightVm) -> Unit = { vm ->
    val state by vm.state.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val shareEvents = remember(vm) {
      // Keyed on vm, so recompositions reuse one shared flow. With replay 0 and WhileSubscribed,
      // events emitted before ShareFlightContent subscribes are not replayed to it.
      vm.eventQueue.asFlow().shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 0)
    }
    TrackableComposable("ShareFlightScreen") {
      ShareFlightContent(state, shareEvents, vm::onViewEvent, Modifier.fillMaxSize())
    }
  }
}
