/*
 * Searches flights either by route or by airline and flight number, fetching from FlightsApi and
 * caching successful results in storage under a key built from the same criteria. Result handling
 * and request orchestration come from the injected RequestResultHandler and RequestDataDelegate,
 * and makeRequest receives three lambdas for the same key: a remote fetch, a local read and a
 * local write.
 */
package ru.obletro.i_flights.repository.search_flights

import java.util.concurrent.CancellationException

import ru.obletro.domain.errors.ApiError
import ru.obletro.i_flights.api.FlightsApi

import unnamed.DateFormats
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.mapError

class SearchFlightsRepositoryImpl(
	requestResultHandler: RequestResultHandler,
	requestDataDelegate: RequestDataDelegate,
	private val api: FlightsApi,
	private val storage: SearchFlightsStorage
) : SearchFlightsRepository,
	RequestResultHandler by requestResultHandler,
	RequestDataDelegate by requestDataDelegate {

	/**
	 * The criteria are joined with underscores, so a route from 12 to 34 becomes "12_34_" followed
	 * by the formatted date.
	 */
	private fun SearchFlightsRepository.Type.toDbKey() = when (this) {
		is SearchFlightsRepository.Type.ByRoute -> buildString {
			append(this@toDbKey.depAirportId)
			append("_")
			append(this@toDbKey.arrAirportId)
			append("_")
			append(DateFormats.dateFormatter.format(this@toDbKey.date))
		}
		is SearchFlightsRepository.Type.ByAirline -> buildString {
			append(this@toDbKey.airlineId)
			append("_")
			append(this@toDbKey.flightNumber)
			append("_")
			append(DateFormats.dateFormatter.format(this@toDbKey.date))
		}
	}

	override suspend fun searchFlights(type: SearchFlightsRepository.Type) =
		(
			makeRequest(
				requestType = RequestType.Default,
				remoteSource = {
					callAndMap {
						when (type) {
							is SearchFlightsRepository.Type.ByRoute -> {
								api.searchForFlightsByRoute(
									depAirportId = type.depAirportId,
									arrAirportId = type.arrAirportId,
									date = DateFormats.dateFormatter.format(type.date)
								)
							}
							is SearchFlightsRepository.Type.ByAirline -> {
								api.searchForFlightsByAirline(
									airlineId = type.airlineId.toString(),
									flightNumber = type.flightNumber,
									date = DateFormats.dateFormatter.format(type.date)
								)
							}
						}
					}.mapError { error ->
						// HTTP 429: the user has no free searches left
						(error as? ApiError)?.let {
							// Other ApiError codes and errors that are not ApiError pass through
							// unchanged.
							if (it.errorCode == 429) SearchFlightsRepository.Error.NoFreeSearchLeft()
							else error
						} ?: error
					}
				},
				localSource = {
					try {
						// Any storage failure becomes RequestResult.Error instead of propagating.
						RequestResult.Success(storage.get(type.toDbKey()).flights)
					} catch (e: CancellationException) {
						// Coroutine cancellation is rethrown so that the next catch does not turn
						// it into an error result.
						throw e
					} catch (e: Throwable) {
						RequestResult.Error(e)
					}
				},
				updateLocal = { remoteData ->
					if (remoteData is RequestResult.Success) {
						// Only successful remote data is written, so a failed fetch leaves the
						// cached entry as it was.
						try {
							storage.set(type.toDbKey(), SearchFlightsStorageDTO(remoteData.data))
							RequestResult.Success(Unit)
						} catch (e: CancellationException) {
							throw e
						} catch (e: Throwable) {
							RequestResult.Error(e)
						}
					}
				}
			)
		)
}
