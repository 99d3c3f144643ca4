/*
 * Immutable filter state that pairs an airline choice with a code-share choice, where each
 * operation returns a changed copy. The two choices are coupled. Selecting an airline makes
 * code-share NotAvailable, and its availableBefore flag is what clearing the airline reads to
 * decide whether code-share comes back as NotSelected or stays unavailable.
 */
package ru.obletro.domain.flights

data class SelectedFlightsTabFlightsFilter(
    val airline: FlightsTabFlightsFilter.ByAirline,
    val codeshare: FlightsTabFlightsFilter.ByCodeShare,
) {
    /**
     * The airline goes to NotSelected, not to NotAvailable as in default(). Code-share becomes
     * NotSelected only from NotAvailable(availableBefore = true). A Selected or NotSelected
     * code-share, or NotAvailable(false), ends up as NotAvailable(false).
     */
    fun clearAirlineFilter() = copy(
        airline = FlightsTabFlightsFilter.ByAirline.NotSelected(),
        codeshare = if ((codeshare as? FlightsTabFlightsFilter.ByCodeShare.NotAvailable)?.availableBefore == true) {
                FlightsTabFlightsFilter.ByCodeShare.NotSelected()
            } else {
                FlightsTabFlightsFilter.ByCodeShare.NotAvailable(availableBefore = false)
            },
    )

    fun clearAll(): SelectedFlightsTabFlightsFilter = default()

    /**
     * A Selected or NotSelected code-share becomes NotAvailable(availableBefore = true). One
     * already NotAvailable keeps its own flag, so picking a second airline does not overwrite it.
     */
    fun setAirlineFilter(airline: BriefAirlineInfo) = copy(
        airline = FlightsTabFlightsFilter.ByAirline.Selected(airline),
        codeshare = codeshare as? FlightsTabFlightsFilter.ByCodeShare.NotAvailable ?: FlightsTabFlightsFilter.ByCodeShare.NotAvailable(availableBefore = true),
    )

    /**
     * NotAvailable is returned as is, so toggling never makes code-share available.
     */
    fun toggleCodeShareFilter() = copy(
        codeshare = when (codeshare) {
            is FlightsTabFlightsFilter.ByCodeShare.Selected -> FlightsTabFlightsFilter.ByCodeShare.NotSelected()
            is FlightsTabFlightsFilter.ByCodeShare.NotSelected -> FlightsTabFlightsFilter.ByCodeShare.Selected()
            is FlightsTabFlightsFilter.ByCodeShare.NotAvailable -> codeshare
        }
    )

    companion object {
        // Both filters start NotAvailable. Calling clearAirlineFilter on this state keeps
        // code-share as NotAvailable(false).
        fun default() = SelectedFlightsTabFlightsFilter(
            airline = FlightsTabFlightsFilter.ByAirline.NotAvailable(),
            codeshare = FlightsTabFlightsFilter.ByCodeShare.NotAvailable(availableBefore = false)
        )
    }
}
