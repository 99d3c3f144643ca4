/*
 * Loads airport tips for one airport, optionally narrowed to a single category, by handing
 * makeRequest three steps: read from storage, call the remote API, and write a successful remote
 * result back to storage. Both storage steps turn any failure into RequestResult.Error, but
 * rethrow CancellationException. One cache key per call links the read and the write to the same
 * stored entry.
 */
package ru.obletro.i_airport_tips.repository.airports

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.i_airport_tips.api.AirportTipsApi

import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.RequestType
import unnamed.Wrapper
import unnamed.mapResult

/**
 * Calls to members of both delegated interfaces are forwarded to the objects passed into the
 * constructor.
 */
internal class AirportTipsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val storage: AirportTipsStorage,
    private val api: AirportTipsApi
) : AirportTipsRepository, RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {

    private fun buildCacheKey(airportId: Long, category: AirportTipCategory?): String {
        // For example, airport 42 with a category whose type is food gives "42_food", and a null
        // category gives "42". Each category and the uncategorised list are therefore cached
        // separately.
        return if (category != null) "${airportId}_${category.type}" else airportId.toString()
    }

    override suspend fun getAirportTips(airportId: Long, category: AirportTipCategory?): Flow<RequestResult<Wrapper<List<AirportTipInfo>>>> {
        // The key is computed once, so localSource and updateLocal read and write the same entry.
        val cacheKey = buildCacheKey(airportId, category)
        return (
            makeRequest(
                requestType = RequestType.Default,
                localSource = {
                    // cancellation is rethrown, any other failure becomes an error result
                    val cached: RequestResult<AirportTipsDTO> = try {
                        RequestResult.Success(storage.get(cacheKey))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        RequestResult.Error(e)
                    }
                    cached.mapResult { it.tips }
                },
                remoteSource = {
                    callAndMap { api.getAirportTips(airportId, category?.type) }
                },
                updateLocal = {
                    when (it) {
                        is RequestResult.Success -> {
                            // Only Success results are written to storage. Errors and other
                            // results leave the cached entry unchanged.
                            try {
                                // The list is wrapped in AirportTipsDTO, so the next local read
                                // gets it back through its tips field.
                                storage.set(cacheKey, AirportTipsDTO(it.value))
                                RequestResult.Success(Unit)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                RequestResult.Error(e)
                            }
                        }
                        else -> {}
                    }
                }
            )
        )
    }
}
