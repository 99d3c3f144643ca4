/*
 * Supplies referral data from the client and forwards the collector and pipeline interfaces to the
 * injected sources. loadItems wraps the client call in the referral source's safeCall and converts
 * the result. generateReferralLink logs the code, requests a link with a fixed "referral" argument
 * and passes the response through the mapper. fetchState routes its reads through the cache
 * pipeline under the given policy and converts each emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.map

class ReferralRepository(
    private val referralSource: FlowCollector6,
    private val cacheSource: FlowPipeline,
    private val scheduler: CoroutineContext2,
    private val mapper: ReferralMapper,
    private val client: ContentSource,
    private val logger: DebugLogger
) : DisplayMarker, FlowCollector6 by referralSource, FlowPipeline by cacheSource {

    suspend fun loadItems() = referralSource.safeCall { client.getReferralItems() }
        .mapResult { items -> items.toReferralItems() }

    suspend fun generateReferralLink(code: String): Any? {
        logger.logInfo("referral: GenerateReferralLink started. code=$code")

        val response = client.generateReferralCode("referral", code)
        return response.flatMapResult { link -> mapper.mapToReferralLinkGenerated(link) }
    }

    // Reads the cached state, refreshes it from the client and stores the fresh value.
    suspend fun fetchState(policy: CachePolicy) = cacheSource.cachedRequest(
        policy,
        { client.getCachedReferralState() },
        { client.getReferralState() },
        { state -> mapper.mapToCachedState(state) }
    ).map { state -> state.toReferralState() }
}
