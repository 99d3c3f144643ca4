/*
 * Wraps Animatable.snapTo as a suspend block, which sets the value at once without animating and
 * stops any animation already running on that Animatable.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SnapToValue(
    val animatable: Animatable<Float, AnimationVector1D>,
    val value: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(value)
    }
}
