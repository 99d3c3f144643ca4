package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.content

import unnamed.CountriesListItem
import unnamed.UserFlightStatsFullCountriesViewOutEvent as CountriesViewEvent

/**
 * Sends a CountryClicked event carrying the country code of the item it was created with.
 */
class CountryClickHandler(
    private val onViewEvent: (CountriesViewEvent) -> Unit,
    private val item: CountriesListItem.CountryItem,
) : () -> Unit {
    override fun invoke() {
        // Uses the stored item's code, so a stale handler would report the old country.
        onViewEvent(CountriesViewEvent.CountryClicked(item.stats.countryCode))
    }
}
