package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands

/**
 * Commands for NewAirportMap Store
 */
internal sealed interface NewAirportMapStoreCommand {
    /**
     * Load airport terminals and gates data
     * @param airportId The ID of the airport
     */
    class LoadData(val airportId: Long) : NewAirportMapStoreCommand
}
