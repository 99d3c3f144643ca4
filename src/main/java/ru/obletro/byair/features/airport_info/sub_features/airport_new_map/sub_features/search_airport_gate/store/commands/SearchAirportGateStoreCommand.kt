/*
 * Commands the gate search store can issue; FilterGates carries the gate list and the query to
 * match against it.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.store.commands

import ru.obletro.domain.airport.AirportGateInfo

internal sealed interface SearchAirportGateStoreCommand {

    class FilterGates(
        val list: List<AirportGateInfo>,
        val query: String,
    ) : SearchAirportGateStoreCommand
}
