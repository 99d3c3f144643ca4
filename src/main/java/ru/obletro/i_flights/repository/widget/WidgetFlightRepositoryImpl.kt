package ru.obletro.i_flights.repository.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.obletro.domain.flights.WidgetTripInfo
import ru.obletro.i_flights.api.FlightsApi
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.getOrDefault
import unnamed.map
import unnamed.recover

class WidgetFlightRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    internal val api: FlightsApi,
    private val storage: FlightWidgetStorage
) : WidgetFlightRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    override fun getFlightForWidget(
        requestType: RequestType
    ): Flow<RequestResult<AirportListState<WidgetTripInfo>>> = flow {
        // The flow builder delays the suspend call to makeRequestGetFlightForWidget until the flow
        // is collected.
        emitAll(makeRequestGetFlightForWidget(requestType = requestType))
    }

    /**
     * Steps the selection cyclically: with 3 flights and index 2 selected, next gives (2+1)%3=0,
     * and previous from index 0 gives (0-1+3)%3=2.
     */
    override suspend fun toggleFlight(next: Boolean): RequestResult<Unit> = try {
        val dto = storage.get("")
        // When the selected id is not found, indexOfFirst returns -1, which is raised to 0, so
        // stepping starts from the first flight.
        val currentFlight = dto.flights.indexOfFirst { it.id == dto.selectedFlightId }
            .coerceAtLeast(0)
        val nextFlightIndex = if (dto.flights.isNotEmpty()) {
            if (next) {
                (currentFlight + 1) % dto.flights.size
            } else {
                (currentFlight - 1 + dto.flights.size) % dto.flights.size
            }
        } else {
            currentFlight
        }
        // With an empty list, getOrNull returns null and the selection keeps its old id.
        val nextFlightId = dto.flights.getOrNull(nextFlightIndex)?.id ?: dto.selectedFlightId
        storage.set("", dto.copy(selectedFlightId = nextFlightId))
        RequestResult.Success(Unit)
    } catch (e: Throwable) {
        // Any exception from reading or writing storage is returned as a Failure instead of being
        // thrown.
        RequestResult.Failure(e)
    }

    /**
     * The stored record's flow and this repository are handed to WidgetFlightLocalMapFlow, which
     * builds the emitted results.
     */
    override suspend fun getLocal(): Flow<RequestResult<WidgetTripInfo?>> =
        WidgetFlightLocalMapFlow(storage.getAsFlow(""), this)

    private suspend fun makeRequestGetFlightForWidget(
        requestType: RequestType
    ): Flow<RequestResult<AirportListState<WidgetTripInfo>>> {
        return makeRequest(
            requestType = requestType,
            remoteSource = {
                callAndMap(GetFlightForWidgetCall(this@WidgetFlightRepositoryImpl))
            },
            localSource = {
                val stored = try {
                    RequestResult.Success(storage.get(""))
                } catch (e: Throwable) {
                    // A failed read is passed to recover, so WidgetFlightFailureToEmpty handles it
                    // instead of the failure being returned as is.
                    RequestResult.Failure(e)
                }
                stored
                    .map { WidgetFlightToDomain(this@WidgetFlightRepositoryImpl)(it) }
                    .recover { WidgetFlightFailureToEmpty()(it) }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    try {
                        val tripInfo = result.value
                        val stored = try {
                            RequestResult.Success(storage.get(""))
                        } catch (e: Throwable) {
                            RequestResult.Failure(e)
                        }
                        // A failed read or a missing record gives -1, so the first fetched flight
                        // is chosen unless a flight has id -1.
                        val currentName = stored.getOrDefault(null)?.selectedFlightId ?: -1L
                        // Keep the previously selected flight while it is still in the list
                        val selectedFlight = if (tripInfo.flights.any { it.id == currentName }) {
                            currentName
                        } else {
                            tripInfo.flights.firstOrNull()?.id ?: -1L
                        }
                        // The whole record is replaced, so flights dropped by the server are
                        // removed from storage.
                        storage.set(
                            "",
                            FlightWidgetDTO(
                                flights = tripInfo.flights,
                                selectedFlightId = selectedFlight,
                                statsInfo = tripInfo.stats,
                                updateIntervalMinutes = tripInfo.updateIntervalMinutes
                            )
                        )
                        RequestResult.Success(Unit)
                    } catch (e: Throwable) {
                        RequestResult.Failure(e)
                    }
                }
            }
        )
    }

    /**
     * Corrects a stale selection: a stored id of 7 with flights [3, 5] gives 3, and an empty list
     * gives -1.
     */
    internal fun FlightWidgetDTO.toDomain() = WidgetTripInfo(
        flights = flights,
        stats = statsInfo,
        selectedFlightId = if (flights.any { it.id == selectedFlightId }) {
            selectedFlightId
        } else {
            flights.firstOrNull()?.id ?: -1L
        },
        updateIntervalMinutes = updateIntervalMinutes
    )
}
