package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content

import unnamed.CountriesListItem
import unnamed.UserFlightStatsFullCountriesViewOutEvent as CountriesViewEvent

/**
 * Sends a CountryClick event carrying the country id of the item it was created with.
 */
class CountryClickHandler(
    private val onViewEvent: (CountriesViewEvent) -> Unit,
    private val item: CountriesListItem.CountryItem,
) : () -> Unit {
    override fun invoke() {
        // Uses the stored item's id, so a stale handler would report the old country.
        onViewEvent(CountriesViewEvent.CountryClick(item.stats.id))
    }
}
