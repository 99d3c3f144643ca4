package ru.obletro.byair.features.my_flights_tab

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import unnamed.ViewModelEvent

// Restarts the collection in the scope when it gets cancelled while the scope is still active.
suspend fun Flow<ViewModelEvent>.collectRestartingOnCancel(scope: CoroutineScope, action: suspend (ViewModelEvent) -> Unit) {
    // The new collection is launched in the scope, not awaited, so this call returns once the
    // cancelled collection completes.
    onCompletion { cause ->
        if (cause is CancellationException && scope.isActive) {
            // Recursion here resubscribes to the same flow; a cold flow replays from its start on
            // each restart.
            scope.launch { collectRestartingOnCancel(scope, action) }
        }
    }.collect(action)
}
