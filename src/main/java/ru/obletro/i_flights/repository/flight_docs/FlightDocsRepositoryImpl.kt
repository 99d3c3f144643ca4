/*
 * Reads and edits the travel documents of a flight by combining a remote API with a keyed local
 * storage. getFlightDocs passes makeRequest a remote fetch, a local read and a write-back step.
 * Adding and removing documents change the stored entry directly. Every catch rethrows
 * CancellationException so coroutine cancellation propagates, while other failures become
 * RequestResult.Error.
 */
package ru.obletro.i_flights.repository.flight_docs

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.flights.FlightTravelDocsInfo
import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.i_flights.api.FlightsApi

import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper

/**
 * Through Kotlin delegation the class exposes the members of the two injected objects as its own.
 */
class FlightDocsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: FlightsApi,
    private val storage: FlightDocsStorage
) : FlightDocsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    /**
     * Flight 42 maps to key "42"; all three operations use this key, so they read and write the
     * same storage entry.
     */
    private fun createDataKey(flightId: Long): String = flightId.toString()

    override suspend fun getFlightDocs(
        requestType: RequestType,
        flightId: Long
    ): Flow<RequestResult<Wrapper<FlightTravelDocsInfo>>> = (
        makeRequest(
            requestType = requestType,
            remoteSource = {
                callAndMap { api.getFlightDocs(flightId) }
            },
            localSource = {
                try {
                    // Any exception from storage.get becomes an Error result instead of escaping
                    // the local source.
                    RequestResult.Success(storage.get(createDataKey(flightId)).documents)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Error(e)
                }
            },
            updateLocal = { result ->
                if (result is RequestResult.Success) {
                    try {
                        // Only successful remote results are stored, and they replace the whole
                        // entry with a new DTO.
                        storage.set(createDataKey(flightId), FlightDocsDTO(result.data))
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

    override suspend fun addDocToFlight(flightId: Long, document: FlightTravelDocument) {
        try {
            val key = createDataKey(flightId)
            // The inner try keeps update failures apart from fallback failures; an exception from
            // the fallback set reaches the outer catch.
            try {
                storage.update(key) {
                    // Prepends the new document, so [A, B] becomes [doc, A, B]; copy keeps the
                    // other fields.
                    it.copy(it.documents.copy(docs = listOf(document).plus(it.documents.docs)))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Update failed: store a fresh entry holding only this document
                storage.set(
                    key,
                    FlightDocsDTO(
                        FlightTravelDocsInfo(
                            listOf(document),
                            10
                        )
                    )
                )
            }
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

    override suspend fun removeDocsFromFlight(flightId: Long, ids: List<Long>) {
        try {
            val key = createDataKey(flightId)
            // Keeps documents whose id is not in ids, so ids [2] turns ids 1, 2, 3 into 1, 3; an
            // empty ids list leaves the entry unchanged.
            storage.update(key) {
                it.copy(
                    it.documents.copy(
                        docs = it.documents.docs.filter { item -> !ids.contains(item.id) }
                    )
                )
            }
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }
}
