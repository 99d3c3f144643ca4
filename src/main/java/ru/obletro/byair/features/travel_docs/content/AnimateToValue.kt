/*
 * Wraps a single animateTo call as a suspend block, animating to the given value with the default
 * spec and suspending until it ends. The scope is ignored.
 */
package ru.obletro.byair.features.travel_docs.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateToValue(
    val animatable: Animatable<Float, AnimationVector1D>,
    val value: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(value)
    }
}
