/*
 * Implements a suspend function that picks a producer and a collector from variant, then turns
 * source into a snapshotFlow and passes the debounced values to a collector over target. invoke
 * suspends for as long as collection runs, and a snapshotFlow only stops when the calling
 * coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/**
 * Reads snapshots from [source], debounces them by 150 ms and collects them
 * with a collector bound to [target]; [variant] selects the reader and collector.
 */
@OptIn(FlowPreview::class)
internal class DebouncedCollectLambda(
    private val source: ObservedState,
    private val target: ObservedState,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variants 0, 1 and 2 each have their own index pair, and every other value, negatives
        // included, falls to the last branch.
        when (variant) {
            // debounce emits a value only after 150 ms with no newer one, so a burst of changes
            // delivers just its final value.
            0 -> snapshotFlow(IndexedProducer(source, 15))
                .debounce(150.milliseconds)
                .collect(IndexedCollector(target, 3))
            1 -> snapshotFlow(IndexedProducer(source, 18))
                .debounce(150.milliseconds)
                .collect(IndexedCollector(target, 7))
            2 -> snapshotFlow(IndexedProducer(source, 19))
                .debounce(150.milliseconds)
                .collect(IndexedCollector(target, 8))
            else -> snapshotFlow(IndexedProducer(source, 22))
                .debounce(150.milliseconds)
                .collect(IndexedCollector(target, 9))
        }
    }
}
