/*
 * Drives two float states from the list's scroll state by combining two snapshot-derived integers
 * read from it. It reduces the pair to one value and maps that value to a single alpha. Collecting
 * snapshotFlow does not complete on its own, so invoke suspends until its coroutine is cancelled.
 */
package ru.obletro.byair.features.settings_tab.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import unnamed.ListStateIntGetter

class ScrollAlphaEffect(
    private val listState: LazyListState,
    private val threshold: Int,
    private val firstAlpha: MutableFloatState,
    private val secondAlpha: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits again whenever either reading changes, and distinctUntilChanged below
        // drops repeats so alpha is only recomputed when the reduced value moves.
        combine(
            snapshotFlow(ListStateIntGetter(listState, 1)),
            snapshotFlow(ListStateIntGetter(listState, 2)),
        ) { first, second -> first to second }
            // The first value is only used while the second one is zero; otherwise the threshold is reported.
            .map { (first, second) -> if (second == 0) first else threshold }
            .distinctUntilChanged()
            .collect { value ->
                // Alpha grows from 0 to 1 as the value approaches the threshold.
                val alpha = (1 - abs(threshold - value.coerceAtMost(threshold)).toFloat() / threshold)
                    .coerceIn(0.0f, 1.0f)
                // Both states always receive the same alpha. For example, threshold 100 and value
                // 40 give 1 - 60/100 = 0.4, and any value of 100 or more gives 1.
                firstAlpha.floatValue = alpha
                secondAlpha.floatValue = alpha
            }
    }
}
