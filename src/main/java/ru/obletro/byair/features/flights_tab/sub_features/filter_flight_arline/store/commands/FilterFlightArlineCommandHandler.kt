/*
 * Handles the airline filter command: it narrows the supplied airlines to those matching the query
 * and emits them as one success event.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineStoreCommand.FilterAirlines
import unnamed.AirlineSearchEvent
import unnamed.CommandHandler

internal class FilterFlightArlineCommandHandler :
  CommandHandler<FilterAirlines>(FilterAirlines::class) {

  override suspend fun doWork(command: FilterAirlines): Flow<AirlineSearchEvent> = flow {
    // A blank or whitespace-only query keeps every airline, in the original order.
    val filteredAirlines = if (command.query.trim().isEmpty()) {
      command.airlines
    } else {
      command.airlines.filter {
        // Case-insensitive substring match on either name or code, so query "ae" keeps an airline
        // coded "AE".
        it.name.contains(command.query, true) || it.code.contains(command.query, true)
      }
    }
    emit(AirlineSearchEvent.AirlineSearchResultEvent.AirlineSearchSuccess(filteredAirlines))
  }
}
