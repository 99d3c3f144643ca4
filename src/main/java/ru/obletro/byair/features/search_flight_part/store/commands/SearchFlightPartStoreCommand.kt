/*
 * Commands for the flight part search: Start holds the query text and a Mode that selects what
 * kind of item is searched, while Stop carries no data.
 */
package ru.obletro.byair.features.search_flight_part.store.commands

sealed interface SearchFlightPartStoreCommand {
    sealed interface Search : SearchFlightPartStoreCommand {
        class Start(val query: String, val mode: Mode) : Search {
            sealed interface Mode {
                class Airport : Mode
                class Airline : Mode
                class AircraftModel : Mode
                /**
                 * Both ids may be null; the search handler passes them to the tail number query
                 * unchanged.
                 */
                class AircraftTailNumber(
                    val airlineId: Long?,
                    val modelId: Long?,
                ) : Mode

                companion object {
                    /**
                     * Maps ClosedState to Airport, IdleState to Airline, ReadyState to
                     * AircraftModel and DateRange to AircraftTailNumber, the only case that copies
                     * airlineId and modelId.
                     */
                    fun fromScreenMode(mode: SearchFromMode): Mode = when (mode) {
                        is SearchFromMode.ClosedState -> Airport()
                        is SearchFromMode.IdleState -> Airline()
                        is SearchFromMode.ReadyState -> AircraftModel()
                        is SearchFromMode.DateRange -> AircraftTailNumber(
                            airlineId = mode.airlineId,
                            modelId = mode.modelId,
                        )
                    }
                }
            }
        }

        class Stop : Search
    }
}
