/*
 * Wraps a click on one country row as a no-argument function that sends CountryClicked with that
 * row's country code to onAction.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.countries.content

import unnamed.CountryAction
import unnamed.CountryListItem

class CountryClickAction(
    private val onAction: (CountryAction) -> Unit,
    private val item: CountryListItem.CountryItem,
) : () -> Unit {

    override fun invoke() {
        onAction(
            CountryAction.CountryClicked(item.country.code)
        )
    }
}
