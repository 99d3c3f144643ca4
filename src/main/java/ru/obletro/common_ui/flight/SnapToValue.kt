/*
 * Jumps the animatable straight to value without animating, stopping any animation already
 * running.
 */
package ru.obletro.common_ui.flight

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun snapToValue(animatable: Animatable<Float, AnimationVector1D>, value : Float) {
    animatable.snapTo(value)
}
