/*
 * Carries a search query together with the airline list it filters, for the airline filter command
 * handler to consume.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands

import ru.obletro.domain.flights.BriefAirlineInfo

internal sealed interface FilterFlightArlineStoreCommand {

  class FilterAirlines(
    val query: String,
    val airlines: List<BriefAirlineInfo>
  ) : FilterFlightArlineStoreCommand
}
