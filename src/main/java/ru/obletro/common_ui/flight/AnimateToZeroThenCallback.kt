/*
 * Animates to zero, then calls onFinished; a cancelled animation throws and skips the callback.
 */
package ru.obletro.common_ui.flight

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateToZeroThenCallback(
    animatable: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit
) {
    animatable.animateTo(0f)
    onFinished()
}
