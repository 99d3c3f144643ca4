/*
 * Serves a user's active and expired flight trips, for each flight type, as flows backed by a
 * keyed cache. Each get method can start a background network refresh and then streams whatever
 * the storage holds under the matching key. The fetch helpers call the API through the delegated
 * handler and write only successful lists into that same storage entry. A refresh that fails with
 * no internet waits and retries without limit, while any other failure ends it quietly. A separate
 * update method merges pushed trips into the active cache.
 */
package ru.obletro.i_flights.repository.user_flights

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.api.FlightsApi
import unnamed.AirportListState
import unnamed.RequestType
import ru.obletro.domain.errors.NoInternetError
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.mapSuspend

/**
 * The RequestResultHandler is delegated to the injected handler, which supplies the callAndMap
 * used by both fetch helpers.
 */
internal class UserFlightsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
    private val storage: UserFlightTripsStorage
) : UserFlightsRepository, RequestResultHandler by requestResultHandler {

    private fun createStorageKey(
        status: UserFlightsRepository.FlightStatus,
        type: UserFlightsRepository.FlightType,
    ): String {
        // Joins the type's string and the status name with an underscore, so if type.type were "t"
        // the active key is "t_Active". Fetch, get and update must build the key from the same
        // pair to share an entry.
        return "${type.type}_${status.name}"
    }

    private suspend fun fetchAndCacheActiveFlights(type: UserFlightsRepository.FlightType): RequestResult<List<UserFlightTripInfo>> {
        val activeTripsResponse = callAndMap {
            // The API receives the lowercased status name, "active", while the cache key keeps the
            // original case.
            api.getUserTrips(UserFlightsRepository.FlightStatus.Active.name.lowercase(), type.type)
        }
        return activeTripsResponse.mapSuspend { trips ->
            trips
        }.also { result ->
            if (result is RequestResult.Success) {
                // Only a Success is cached, so a failure leaves the previous entry untouched and
                // is handed back to the retry loop.
                storage.set(
                    createStorageKey(
                        UserFlightsRepository.FlightStatus.Active,
                        type
                    ),
                    UserFlightTripsStorageDTO(
                        flight = result.value,
                        status = UserFlightsRepository.FlightStatus.Active
                    )
                )
            }
        }
    }

    private suspend fun fetchAndCacheFinishedFlights(type: UserFlightsRepository.FlightType): RequestResult<List<UserFlightTripInfo>> {
        val finishedTripsResponse = callAndMap {
            // This mirrors the active fetch with Expired, so the API gets "expired" and the key
            // ends in "_Expired".
            api.getUserTrips(UserFlightsRepository.FlightStatus.Expired.name.lowercase(), type.type)
        }
        return finishedTripsResponse.mapSuspend { trips ->
            trips
        }.also { result ->
            if (result is RequestResult.Success) {
                storage.set(
                    createStorageKey(
                        UserFlightsRepository.FlightStatus.Expired,
                        type
                    ),
                    UserFlightTripsStorageDTO(
                        flight = result.value,
                        status = UserFlightsRepository.FlightStatus.Expired
                    )
                )
            }
        }
    }

    override suspend fun getActiveUserFlights(
        requestType: RequestType,
        type: UserFlightsRepository.FlightType
    ): Flow<RequestResult<AirportListState<List<UserFlightTripInfo>>>> = channelFlow {
        val storageKey = createStorageKey(UserFlightsRepository.FlightStatus.Active, type)

        // With RequestType.Local, no network call is made and only cached data is
        // emitted.
        if (requestType !is RequestType.Local) {
            // Refresh from the network in the background, retrying on network errors
            launch {
                // Only NoInternetError loops again. Success or any other failure breaks. The job
                // runs inside channelFlow, so it is cancelled when collection stops.
                while (true) {
                    val activeResult = fetchAndCacheActiveFlights(type)
                    if (activeResult is RequestResult.Failure && activeResult.exception is NoInternetError) {
                        delay(ACTIVE_DELAY_MS)
                        continue
                    } else {
                        break
                    }
                }
            }
        }

        // filterNotNull means nothing is emitted until the entry exists, and failures are never
        // emitted, so the flow yields only Success values. collect keeps the channelFlow open as
        // long as the storage flow runs.
        storage.getAsFlow(storageKey)
            .filterNotNull()
            .collect { dto ->
                send(RequestResult.Success(AirportListState(dto.flight)))
            }
    }

    override suspend fun getFinishedUserFlights(
        requestType: RequestType,
        type: UserFlightsRepository.FlightType
    ): Flow<RequestResult<AirportListState<List<UserFlightTripInfo>>>> = channelFlow {
        val storageKey = createStorageKey(UserFlightsRepository.FlightStatus.Expired, type)

        if (requestType !is RequestType.Local) {
            // Refresh from the network in the background, retrying on network errors
            launch {
                while (true) {
                    val activeResult = fetchAndCacheFinishedFlights(type)
                    if (activeResult is RequestResult.Failure && activeResult.exception is NoInternetError) {
                        // The wait is 600000 ms, ten minutes, against three minutes for active
                        // trips.
                        delay(FINISHED_DELAY_MS)
                        continue
                    } else {
                        break
                    }
                }
            }
        }

        storage.getAsFlow(storageKey)
            .filterNotNull()
            .collect { dto ->
                send(RequestResult.Success(AirportListState(dto.flight)))
            }
    }

    override suspend fun updateActiveFlightsCache(
        type: UserFlightsRepository.FlightType,
        trips: List<UserFlightTripInfo>
    ) {
        val storageKey = createStorageKey(UserFlightsRepository.FlightStatus.Active, type)
        try {
            // associateBy keeps the last trip when several share an id.
            val tripsById = trips.associateBy { trip -> trip.id }

            // Replace cached trips with their fresh versions and append the unknown ones
            storage.update(storageKey) { dto ->
                val existingIds = dto.flight.map { trip -> trip.id }.toSet()

                val newTrips = trips.filter { trip ->
                    trip.id !in existingIds
                }
                // If the cache holds trips 1 and 2 and the input holds 2' and 3, the result is 1,
                // 2', 3. Cached order is kept, and new trips follow in input order.
                val updatedExisting = dto.flight.map { trip ->
                    tripsById[trip.id] ?: trip
                }

                dto.copy(
                    flight = updatedExisting + newTrips
                )
            }
        } catch (e: NoInternetError) {
            // On NoInternetError the entry is replaced by the given trips alone, discarding any
            // other cached trips.
            storage.set(
                storageKey,
                UserFlightTripsStorageDTO(
                    flight = trips,
                    status = UserFlightsRepository.FlightStatus.Active
                )
            )
        }
    }

    companion object {
        /**
         * 180000 ms is three minutes between no-internet retries for active trips.
         */
        private const val ACTIVE_DELAY_MS = 180_000L
        private const val FINISHED_DELAY_MS = 600_000L
    }
}
