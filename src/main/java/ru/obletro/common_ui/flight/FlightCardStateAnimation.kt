/*
 * Chooses a target offset from the card's event ordinal and writes animateCardOffset's Boolean
 * result into expanded, which the next call reads when building its flag.
 */
package ru.obletro.common_ui.flight

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

import unnamed.animateCardOffset

/**
 * Анимирует смещение карточки в зависимости от состояния [card]
 * и сохраняет результат анимации в [expanded].
 */
suspend fun flightCardStateAnimation(
    card: FlightCardStage,
    animatable: Animatable<Float, AnimationVector1D>,
    enabled: Boolean,
    expanded: MutableState<Boolean>,
    offsetY: Float,
    upHiddenOffsetY: Float
) {
    // Targets depend on enum declaration order: ordinal 2 gets -offsetY, 1 upHiddenOffsetY, others
    // 0f, so reordering constants changes them.
    when (card.event.ordinal) {
        2 -> expanded.value =
            animateCardOffset(animatable, enabled && !expanded.value, -offsetY)
        1 -> expanded.value =
            animateCardOffset(animatable, enabled && !expanded.value, upHiddenOffsetY)
        else -> expanded.value =
            animateCardOffset(animatable, enabled && !expanded.value, 0f)
    }
}
