/*
 * Watches a LazyListState and drives the scale and alpha states from scrolling. While the first
 * visible index is 0, the first item's scroll offset is passed to ScaleProgressCollector; past
 * that item, the value i is passed, which the collector turns into progress 1. With i = 100,
 * scrolling 30 pixels into the first item gives 0.3. distinctUntilChanged drops repeated values,
 * so the states are written only when the incoming value changes.
 */
package ru.obletro.byair.features.settings_tab.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import unnamed.FirstVisibleIndexReader

internal class ScrollTrackingEffect(
    private val state: LazyListState,
    private val i: Int,
    private val scaleState: MutableFloatState,
    private val alphaState: MutableFloatState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits the latest index and offset as a pair whenever either snapshot value
        // changes.
        combine(
            snapshotFlow(FirstVisibleIndexReader(state, 4)),
            snapshotFlow(state::firstVisibleItemScrollOffset)
        ) { index, offset ->
            index to offset
        }
            // Past the first item the threshold itself is reported
            .map { (index, offset) ->
                if (index == 0) offset else i
            }
            .distinctUntilChanged()
            .collect(ScaleProgressCollector(i, scaleState, alphaState))
    }
}
