/*
 * Streams the details of one flight from local storage while refreshing them from the remote API
 * on a timer. A request by flight id, by codeshare id or by route and date is first turned into a
 * flight_id storage key. That key comes from the type itself, from a cached entry matched by
 * predicate, or from a one-off remote lookup. The periodic refresh runs as a child coroutine of
 * the channel flow, so it is cancelled along with the flow. Meanwhile, storage emissions for the
 * key are passed to the collector. Cache reads and writes swallow every failure except coroutine
 * cancellation, which is rethrown.
 */
package ru.obletro.i_flights.repository.details

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.data.FlightDetailsMapper

import unnamed.AppLogger
import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.ResultHelper
import unnamed.Wrapper

/**
 * Request plumbing such as makeRequest and call comes from the two delegated interfaces. Helper
 * objects such as GetFlightInfoCall receive this instance to reach api, mapper and storage.
 */
internal class FlightDetailsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    internal val api: FlightsApi,
    internal val mapper: FlightDetailsMapper,
    internal val storage: FlightDetailsStorage,
    internal val logger: AppLogger,
) :
    FlightDetailsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    /**
     * Resolving the key may itself make a remote request before anything is emitted.
     */
    override suspend fun getFlightDetails(
        type: FlightDetailsRepository.DetailsType,
        pollingIntervalMs: Long,
    ): Flow<RequestResult<Wrapper<FlightDetailsInfo>>> = channelFlow {
        val keyInfo = resolveCacheKey(type)

        // A null key means neither the cache nor the remote lookup found the flight. The flow then
        // completes without starting a refresh or reading storage.
        val (dbKey, initialCallMade) = keyInfo ?: return@channelFlow

        // This is launched before the storage collection starts, so polling runs alongside it. As
        // a child of the channel flow, it is cancelled together with the flow.
        launch(
            block = RefreshPeriodicallyBlock(
                this@FlightDetailsRepositoryImpl,
                this,
                type,
                pollingIntervalMs,
                initialCallMade,
            )
        )

        // Only non-null stored values reach the sender.
        storage.getAsFlow(dbKey)
            .filterNotNull()
            .collect(LoadedDetailsSender(this))
    }

    override suspend fun insertOrUpdateFlightDetailsCache(details: FlightDetailsInfo) {
        try {
            // The key is always built from the flight id: id 42 gives flight_id_42, the same key
            // that getFlightDetails observes.
            val key = FlightDetailsRepository.DetailsType.FlightId(details.id).toDbKey()
            storage.set(key, details)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; any other failure is
            // dropped.
            throw e
        } catch (e: Throwable) {
            // cache write failures are ignored
        }
    }

    override suspend fun updateFlightDetailsCache(
        id: Long,
        builder: (FlightDetailsInfo) -> FlightDetailsInfo,
    ) {
        try {
            // When no cached flight has this id, nothing is written and the builder is never
            // called.
            val existing = storage.find { it.id == id }
                ?: return
            val updated = builder(existing.second)
            // The entry is written back under the key it was found under, not a rebuilt one.
            storage.set(existing.first, updated)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // cache update failures are ignored
        }
    }

    internal suspend fun findCachedEntry(
        detailsType: FlightDetailsRepository.DetailsType,
    ): Pair<String, FlightDetailsInfo>? = try {
        storage.find(detailsType.toPredicate())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // A failing storage lookup counts as a cache miss, so resolveCacheKey goes on to the
        // remote lookup.
        null
    }

    /**
     * Returns the storage key for the flight together with a flag telling whether
     * the remote request has already been made, or null when no flight was found.
     */
    private suspend fun ProducerScope<RequestResult<Wrapper<FlightDetailsInfo>>>.resolveCacheKey(
        type: FlightDetailsRepository.DetailsType,
    ): Pair<String, Boolean>? {
        // A flight id is its own key, and no request has been made yet.
        if (type is FlightDetailsRepository.DetailsType.FlightId) {
            return type.toDbKey() to false
        }
        val cachedEntry = findCachedEntry(type)
        if (cachedEntry != null) {
            // A cached match is re-keyed by its flight id, so the flow observes the flight_id
            // entry rather than a route or codeshare key.
            return FlightDetailsRepository.DetailsType.FlightId(cachedEntry.second.id).toDbKey() to false
        }
        // The collector records the flight id from the network result; an AtomicReference lets it
        // write a value that is read here once collect returns.
        val foundFlightId = AtomicReference<Long?>(null)
        getFlightInfo(type, RequestType.Remote)
            .collect(FoundFlightIdCollector(this, foundFlightId))
        val flightId = foundFlightId.get()
        if (flightId != null) {
            // The value true makes refreshPeriodically wait one interval before its first request,
            // because this lookup has just hit the network.
            return FlightDetailsRepository.DetailsType.FlightId(flightId).toDbKey() to true
        }
        return null
    }

    internal suspend fun ProducerScope<RequestResult<Wrapper<FlightDetailsInfo>>>.refreshPeriodically(
        type: FlightDetailsRepository.DetailsType,
        pollingIntervalMs: Long,
        initialCallMade: Boolean,
    ) {
        // For example, with 30000 ms and a lookup already made, the first refresh starts 30 s in;
        // otherwise it starts at once.
        if (initialCallMade) delay(pollingIntervalMs.milliseconds)
        while (isActive) {
            try {
                getFlightInfo(type, RequestType.Remote)
                    .collect(RefreshFailureForwarder(this@FlightDetailsRepositoryImpl, type, this))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // a failed refresh is retried on the next tick
            }
            // The delay follows each attempt, failed or not, so the period is the interval plus
            // the request time.
            delay(pollingIntervalMs.milliseconds)
        }
    }

    internal suspend fun getFlightInfo(
        detailsType: FlightDetailsRepository.DetailsType,
        requestType: RequestType,
    ) = makeRequest(
        requestType = requestType,
        remoteSource = {
            ResultHelper.handle(
                call(GetFlightInfoCall(detailsType, this@FlightDetailsRepositoryImpl)),
                FlightInfoResponseMapper(this@FlightDetailsRepositoryImpl),
            )
        },
        localSource = {
            try {
                // When nothing matches, !! throws; the catch below turns that into a Failure
                // result instead of an exception.
                RequestResult.Success(storage.find(detailsType.toPredicate())!!.second)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                RequestResult.Failure(e)
            }
        },
        updateLocal = FlightInfoCacheWriter(this),
    )

    /**
     * Date matching compares airport ids as strings. It also compares the flight number with the
     * first occurrence of the airline code removed: flightIata XY123 with code XY gives 123.
     */
    private fun FlightDetailsRepository.DetailsType.toPredicate(): (FlightDetailsInfo) -> Boolean =
        when (this) {
            is FlightDetailsRepository.DetailsType.FlightId ->
                { info -> info.id == flightId }
            is FlightDetailsRepository.DetailsType.Date ->
                { info ->
                    info.departure.airport.info.id.toString() == departureAirportId &&
                        info.arrival.airport.info.id.toString() == arrivalAirportId &&
                        info.date == date &&
                        flightNumber == info.flightIata.replaceFirst(info.airline.code, "")
                }
            is FlightDetailsRepository.DetailsType.CodeshareId ->
                { info -> info.operatorInfo?.id == codeshareId }
        }

    /**
     * Within this class, only the FlightId form is ever built, so the flow always reads a key such
     * as flight_id_42.
     */
    internal fun FlightDetailsRepository.DetailsType.toDbKey(): String = when (this) {
        is FlightDetailsRepository.DetailsType.FlightId -> "flight_id_$flightId"
        is FlightDetailsRepository.DetailsType.CodeshareId -> "codeshare_id_$codeshareId"
        is FlightDetailsRepository.DetailsType.Date -> "${airlineId}_${flightNumber}_${date}_${departureAirportId}_$arrivalAirportId"
    }
}
