/*
 * Sets the manager's amplitude state once to the value derived from the given style.
 */
package ru.obletro.common_ui.stats_recap

private class StyleUpdater(
    private val manager: FlightStatsRecapStyleManager,
    private val style: FlightStatsRecapStyleManager.RecapStyle
) {
    suspend fun run() {
        manager.amplitudeState.value = style.toAmplitude()
    }
}
