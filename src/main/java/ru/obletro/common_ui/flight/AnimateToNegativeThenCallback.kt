/*
 * Animates to minus value, then calls onFinished only if animateTo returns without being
 * cancelled.
 */
package ru.obletro.common_ui.flight

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateToNegativeThenCallback(
    animatable: Animatable<Float, AnimationVector1D>,
    value: Float,
    onFinished: () -> Unit
) {
    animatable.animateTo(-value)
    onFinished()
}
