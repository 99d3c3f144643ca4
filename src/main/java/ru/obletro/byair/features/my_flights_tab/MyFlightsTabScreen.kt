package ru.obletro.byair.features.my_flights_tab

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import unnamed.BindScreenLifecycle
import unnamed.ViewModelEvent
import unnamed.EventSource

/**
 * Hosts the tab in a Koin-scoped view model keyed by id; the tab's view model takes no args.
 */
@Composable
fun MyFlightsTabScreen(id: String, args: Bundle?) {
    WithKoinScopedVm(
        id,
        MyFlightsTabVm::class,
    ) { vm ->
        // The tab's opened events (its ListenTabOpened command) follow this screen's lifecycle.
        BindScreenLifecycle(scope.get())
        MyFlightsTab(vm.state.collectAsState().value, vm::handleViewEvent)
    }
}

@SuppressLint("ComposableNaming")
@Composable
fun <Event : ViewModelEvent> EventSource<Event>.subscribeToEventsFixed(
    key: Any? = Unit,
    onNewEvent: suspend (Event) -> Unit,
) {
    // Delegates to the flow-based overload with this source's flow.
    subscribeToEventsFixed(this.flow(), key, onNewEvent)
}

@SuppressLint("ComposableNaming")
@Composable
fun <Event : ViewModelEvent> subscribeToEventsFixed(
    eventsFlow: Flow<Event>,
    key: Any? = Unit,
    onNewEvent: suspend (Event) -> Unit
) {
    // Collection runs in this remembered scope rather than in the effect's own scope, so it is
    // stopped by ScopeCancelingEffect.
    val coroutineScope = androidx.compose.runtime.key(key) { rememberCoroutineScope() }

    LaunchedEffect(key) {
        // Collect in the composition scope, which is cancelled when the effect is disposed
        if (coroutineScope.isActive)
            coroutineScope.launch {
                eventsFlow.collect(FunctionFlowCollector(onNewEvent))
            }
    }

    // On disposal, or when key changes, the whole remembered scope is cancelled, ending the
    // collection.
    DisposableEffect(key) { ScopeCancelingEffect(coroutineScope) }
}
