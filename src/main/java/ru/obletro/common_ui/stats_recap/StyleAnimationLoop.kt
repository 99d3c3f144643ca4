/*
 * Drives a recap style's animation by mapping the style to its Pattern. On each frame it passes
 * the manager's update a phase taken from the frame clock, together with the pattern's base
 * amplitude.
 */
package ru.obletro.common_ui.stats_recap

import androidx.compose.runtime.withFrameMillis

private class StyleAnimationLoop(
    private val style: FlightStatsRecapStyleManager.RecapStyle,
    private val manager: FlightStatsRecapStyleManager
) {
    suspend fun run() {
        val pattern = when (style) {
            FlightStatsRecapStyleManager.RecapStyle.Wave -> FlightStatsRecapStyleManager.Pattern.Wave
            FlightStatsRecapStyleManager.RecapStyle.Lissajous -> FlightStatsRecapStyleManager.Pattern.Lissajous
            FlightStatsRecapStyleManager.RecapStyle.Elliptical -> FlightStatsRecapStyleManager.Pattern.Elliptical
            FlightStatsRecapStyleManager.RecapStyle.Complex -> FlightStatsRecapStyleManager.Pattern.Complex
        }

        val baseAmplitude = pattern.baseAmplitude.toFloat()
        val speed = 0.625

        while (true) {
            // The phase is frame time in seconds times 0.625, so 4000 ms gives 2.5 and the motion
            // tracks real time at any frame rate.
            withFrameMillis { frameTime ->
                val phase = (frameTime / 1000.0 * speed).toFloat()
                manager.update(pattern, baseAmplitude, phase)
            }
        }
    }
}
