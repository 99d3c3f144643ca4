/*
 * Immutable UI model for one flight card, with departure and arrival each described by a Part.
 */
package ru.obletro.byair.features.import_flights.quick_scan.content

import androidx.compose.runtime.Stable

import unnamed.CheckboxState

@Stable
data class QuickScanFlightCardState(
    val selection: CheckboxState,
    val id: Long,
    val airlineImage: String?,
    val flightIata: String,
    val from: Part,
    val to: Part,
    val date: String?,
) {
    /**
     * time is nullable, so a leg may have no time.
     */
    @Stable
    data class Part(
        val airportIata: String,
        val cityName: String,
        val time: String?,
    )
}
