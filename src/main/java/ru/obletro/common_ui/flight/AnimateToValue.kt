/*
 * Suspends until the animatable has animated to value using the default spec.
 */
package ru.obletro.common_ui.flight

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateToValue(animatable: Animatable<Float, AnimationVector1D>, value: Float) {
    animatable.animateTo(value)
}
