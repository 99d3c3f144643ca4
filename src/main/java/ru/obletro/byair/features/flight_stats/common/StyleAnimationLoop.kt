package ru.obletro.byair.features.flight_stats.common

import androidx.compose.runtime.withFrameMillis

import kotlinx.coroutines.CoroutineScope

import unnamed.StyleFrame

/**
 * Runs an infinite loop driven by [withFrameMillis] to drive the
 * style animation. Each frame is handled by a [StyleFrame] built from
 * the animation style picked for [state] and that style's speed.
 *
 * @param state The current recap style state for this animation phase.
 * @param manager Reference to the manager passed on to each frame.
 */
internal class StyleAnimationLoop(
    private val state: FlightStatsRecapStyleManager.State,
    private val manager: FlightStatsRecapStyleManager,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the infinite animation loop.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each recap state has its own animation style; the `when` is exhaustive over State, so
        // adding a state fails to compile until it is mapped here.
        val animationStyle = when (state) {
            FlightStatsRecapStyleManager.State.Initial -> FlightStatsRecapStyleManager.AnimationStyle.Wave
            FlightStatsRecapStyleManager.State.Volume -> FlightStatsRecapStyleManager.AnimationStyle.Elliptical
            FlightStatsRecapStyleManager.State.Destinations -> FlightStatsRecapStyleManager.AnimationStyle.Complex
            FlightStatsRecapStyleManager.State.Time -> FlightStatsRecapStyleManager.AnimationStyle.Lissajous
        }
        val speed = animationStyle.speed.toFloat()
        // Never returns on its own; the loop ends only when the calling coroutine is cancelled,
        // which withFrameMillis observes while suspended.
        while (true) {
            // A new StyleFrame is built every frame, with the style and speed fixed for the
            // lifetime of this loop.
            withFrameMillis(StyleFrame(0.625, animationStyle, speed, manager))
        }
    }
}
