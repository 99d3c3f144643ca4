/*
 * Routes a flight-suggestion search by its type. Aircraft-model and tail-number queries call their
 * own use cases. Each of those single results is wrapped in a one-shot flow as a loaded
 * suggestions object where only the matching list is filled. Every other type goes to the
 * repository, together with the user's coordinates and an optional airline filter, and the
 * repository's flow is returned as is.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import ru.obletro.i_flights.feature_request.ProvideUserLocationRequest
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsRepository
import unnamed.RequestResult
import unnamed.UseCase
import unnamed.Wrapper
import unnamed.WrapperState
import unnamed.dataOrNull
import unnamed.mapData

class SearchFlightsSuggestionsUseCase(
    private val repository: FlightsSuggestionsRepository,
    private val provideUserLocationRequest: ProvideUserLocationRequest,
    private val searchAircraftModelUseCase: SearchAircraftModelUseCase,
    private val searchAircraftTailNumberUseCase: SearchAircraftTailNumberUseCase,
) : UseCase<SearchFlightsSuggestionsUseCase.Params, Flow<RequestResult<Wrapper<FlightSearchSuggestionsInfo>>>>() {

    /**
     * The type chooses both the route taken in invoke and the API type string sent to the
     * repository.
     */
    class Params(val query: String, val type: Type)

    /**
     * Every variant except AircraftModel carries a nullable airline id. AircraftTailNumber also
     * carries a nullable model id.
     */
    sealed interface Type {
        class All(val airlineId: Long?) : Type
        class Flights(val airlineId: Long?) : Type
        class Airline(val airlineId: Long?) : Type
        class Airports(val airlineId: Long?) : Type
        class AircraftModel : Type
        class AircraftTailNumber(val airlineId: Long?, val modelId: Long?) : Type
    }

    /**
     * Returns a cold flow in every branch, so no search runs until the caller collects it. Only
     * the repository branch asks for the user's location, and it does so inside this suspend call.
     */
    override suspend fun invoke(input: Params): Flow<RequestResult<Wrapper<FlightSearchSuggestionsInfo>>> {
        val type = input.type

        when (type) {
            is Type.AircraftModel -> {
                // Each collection calls the aircraft-model use case once and emits exactly one
                // result.
                return flow {
                    emit(
                        searchAircraftModelUseCase.invoke(
                            SearchAircraftModelUseCase.Params(input.query)
                        ).mapData { aircraftModels ->
                            Wrapper(
                                data = FlightSearchSuggestionsInfo(
                                    flights = listOf(),
                                    airlines = listOf(),
                                    airports = listOf(),
                                    aircraftModels = aircraftModels,
                                    aircraftTailNumbers = listOf(),
                                ),
                                WrapperState.Loaded
                            )
                        }
                    )
                }
            }

            is Type.AircraftTailNumber -> {
                // Both casts always succeed, because this branch is only reached when input.type
                // is AircraftTailNumber.
                return flow {
                    emit(
                        searchAircraftTailNumberUseCase.invoke(
                            SearchAircraftTailNumberUseCase.Params(
                                query = input.query,
                                airlineId = (input.type as Type.AircraftTailNumber).airlineId,
                                modelId = (input.type as Type.AircraftTailNumber).modelId,
                            )
                        ).mapData { tailNumbers ->
                            Wrapper(
                                data = FlightSearchSuggestionsInfo(
                                    flights = listOf(),
                                    airlines = listOf(),
                                    airports = listOf(),
                                    aircraftModels = listOf(),
                                    aircraftTailNumbers = tailNumbers,
                                ),
                                WrapperState.Loaded
                            )
                        }
                    )
                }
            }

            else -> {
                // The location is read through dataOrNull with a null default, so latitude and
                // longitude may reach the repository as null.
                val userLocation = provideUserLocationRequest()
                    .dataOrNull(null)

                // For example, Type.Airline(5) with query "sv" is sent as type "airlines" and
                // airlineId 5.
                return repository.searchSuggestions(
                    query = input.query,
                    type = input.type.toApiType(),
                    latitude = userLocation?.latitude,
                    longitude = userLocation?.longitude,
                    airlineId = input.type.getAirlineIdOrNull()
                )
            }
        }
    }

    /**
     * Exhaustive when over the sealed type, so a new variant will not compile until it is handled
     * here. AircraftModel yields null because it has no airline id.
     */
    private fun Type.getAirlineIdOrNull(): Long? {
        return when (this) {
            is Type.All -> this.airlineId
            is Type.Flights -> this.airlineId
            is Type.Airline -> this.airlineId
            is Type.Airports -> this.airlineId
            is Type.AircraftModel -> null
            is Type.AircraftTailNumber -> this.airlineId
        }
    }

    // Aircraft searches are served by their own use cases, so they have no API type
    private fun Type.toApiType(): String {
        // The empty strings are never sent, because invoke returns earlier for both aircraft
        // types.
        return when (this) {
            is Type.All -> "all"
            is Type.Flights -> "flights"
            is Type.Airline -> "airlines"
            is Type.Airports -> "airports"
            is Type.AircraftModel -> ""
            is Type.AircraftTailNumber -> ""
        }
    }
}
