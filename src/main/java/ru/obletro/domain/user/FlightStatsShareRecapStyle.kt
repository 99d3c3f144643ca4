/*
 * Four share recap styles; the companion's default picks Initial.
 */
package ru.obletro.domain.user

enum class FlightStatsShareRecapStyle {
    Initial,
    Volume,
    Destinations,
    Time,
    ;

    companion object {
        val default: FlightStatsShareRecapStyle = Initial
    }
}
