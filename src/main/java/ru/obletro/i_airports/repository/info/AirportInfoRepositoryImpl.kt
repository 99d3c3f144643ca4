package ru.obletro.i_airports.repository.info

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import ru.obletro.domain.airport.AirportESimPosition
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.i_airports.api.AirportsApi
import unnamed.RequestType
import unnamed.MappedResultFlow
import unnamed.RequestDataDelegate
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.RemoteConfigProvider
import unnamed.getOrElse
import unnamed.mapSuspend

/**
 * Имплементация репозитория получения информации об аэропорте.
 */
class AirportInfoRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    internal val api: AirportsApi,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val storage: AirportInfoStorage
) : AirportInfoRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    /**
     * Получить измененную информацию об аэропорту через заданный период.
     * После следующей подписки будет происходить синхронизация информации с локальной и удаленной БД.
     *
     * @param id id аэропорта
     * @return flow обновленной информации об аэропорте
     */
    override suspend fun getAirportInfo(id: Long): Flow<RequestResult<AirportFullInfo>> = MappedResultFlow(
        flow {
            var isFirstRequest = true
            // The loop stops only when the collecting coroutine is cancelled, so the flow never
            // completes by itself.
            while (coroutineContext.isActive) {
                // Only the first pass uses RequestType.Default; every repeat after the delay uses RequestType.Remote.
                val requestType = if (isFirstRequest) {
                    RequestType.Default
                } else {
                    RequestType.Remote
                }
                emitAll(
                    MappedResultFlow(getInfo(requestType, id)) { data -> data.value }
                )
                isFirstRequest = false
                delay(REPEAT_DELAY_MS)
            }
        }
    ) {
        // The eSIM position is read again for every emitted value; if remote config fails,
        // AboveTaxi is used.
        val esimPosition = getESimBlockPosition().getOrElse(AirportESimPosition.AboveTaxi)
        // When esimInfo is null the item passes through unchanged.
        it.copy(esimInfo = it.esimInfo?.copy(position = esimPosition))
    }

    private suspend fun getESimBlockPosition(): RequestResult<AirportESimPosition> {
        return remoteConfigProvider.getString("esim_airport_banner_position")
            .mapSuspend { AirportESimPosition.findByType(it) }
    }

    private suspend fun getInfo(
        requestType: RequestType,
        id: Long
    ) = makeRequest(
        requestType = requestType,
        { callAndMap(GetAirportInfoCall(this, id)) },
        {
            // A storage read error becomes RequestResult.Error instead of ending the polling flow.
            try {
                RequestResult.Success(storage.get(id.toString()))
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
        },
        { result ->
            if (result is RequestResult.Success) {
                // Only successful results are cached, keyed by the id as a string, so a failed
                // request leaves the earlier entry in place.
                storage.set(id.toString(), result.value)
            }
        }
    )

    companion object {
        // 300000 ms is 5 minutes, so after the first round the airport info is fetched again every
        // 5 minutes.
        private const val REPEAT_DELAY_MS = 300000L
    }

}
