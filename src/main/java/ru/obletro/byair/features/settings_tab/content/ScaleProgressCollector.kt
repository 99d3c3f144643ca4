/*
 * Turns each emitted offset into a fraction from 0 to 1 and writes that same value to both the
 * scale and alpha states, so they always match. For example, with i = 100 a value of 40 gives 1 -
 * 60/100 = 0.4, and any value at or above 100 is capped to 100 and gives 1.
 */
package ru.obletro.byair.features.settings_tab.content

import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.flow.FlowCollector

import kotlin.math.abs

internal class ScaleProgressCollector(
    private val i: Int,
    private val scaleState: MutableFloatState,
    private val alphaState: MutableFloatState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val progress = 1 - abs(i - value.coerceAtMost(i)) / i.toFloat()
        scaleState.floatValue = progress.coerceIn(0f, 1f)
        alphaState.floatValue = progress.coerceIn(0f, 1f)
    }
}
