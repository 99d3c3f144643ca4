/*
 * Adapts flows of IntArray snapshots into flows of name sets. ChangedKeysCollector keeps the
 * previous snapshot in its holder and emits the names whose selected slot differs;
 * LatestJobCollector keeps the running Job in its holder and restarts the transformer for each
 * snapshot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

// Emits the names whose tracked entry changed since the previous value
internal class ChangedKeysCollector(
        private val stateHolder: MutableValueHolder<IntArray>,
        private val collector: FlowCollector<Set<String>>,
        private val displayNames: Array<String>,
        private val storeNames: IntArray
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        val prevState = stateHolder.getValue()
        // A null holder marks the first value, so every name counts as changed.
        if (prevState == null) {
            collector.emit(displayNames.toSet())
        } else {
            val changed = arrayListOf<String>()
            displayNames.forEachIndexed { index, item ->
                if (checkNotNull(stateHolder.getValue())[storeNames[index]] != value[storeNames[index]]) {
                    changed.add(item)
                }
            }
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The holder is updated after emitting, so the next call compares against this snapshot.
        stateHolder.setValue(value)
    }
}

// Cancels the previous job and starts a new one for every emitted value
internal class LatestJobCollector(
        private val stateHolder: MutableValueHolder<Job?>,
        private val scope: CoroutineScope,
        private val transformer: LatestTransformer,
        private val collector: FlowCollector<Set<String>>
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        // join waits for the cancelled transform to finish before the next one is launched.
        stateHolder.getValue()?.run {
            cancel(ChildCancelledException())
            join()
        }
        // UNDISPATCHED runs the transformer on the caller's thread until its first suspension.
        stateHolder.setValue(scope.launch(start = CoroutineStart.UNDISPATCHED) {
            transformer.transform(collector, value)
        })
    }
}
