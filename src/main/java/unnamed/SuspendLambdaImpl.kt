/*
 * Private suspend handlers that forward results or persist successful call results. Each save
 * function returns early unless the result is a SuccessResult, writes it to a store under a fixed
 * key, and rethrows CancellationException so coroutine cancellation still propagates. Every other
 * failure is swallowed.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun CollectingWrapper.handleAuthResult(result: AuthResult) = handler.submit(result)

private suspend fun ProStatusSync.awaitRemoteValue(
    config: ExpiringValue
) {
    (config.request as SuspendableRequest).await().let {
        // Only a successful await triggers the refresh; any other result leaves config untouched.
        if (it is SuccessResult) {
            this.config.refresh()
        }
    }
}

private suspend fun ReferralRepository.saveReferralInfo(
    result: CallResult<ReferralInfo>
) {
    if (result !is SuccessResult) return
    try {
        mapper.store.put<String, ReferralInfo>(
            key = "",
            content = ReferralInfoRequest(result.value),
        )
    } catch (err: CancellationException) {
        // Caught before Throwable, so cancellation is not absorbed by the catch-all below.
        throw err
    } catch (_: Throwable) { /* no-op */
    }
}

private suspend fun ProxyCollector.saveRewardsInfo(
    result: CallResult<UserReferralRewardsInfo>
) {
    if (result !is SuccessResult) return
    try {
        config.store.put<String, UserReferralRewardsInfo>(
            key = "",
            content = RewardsInfoRequest(result.value),
        )
    } catch (err: CancellationException) {
        throw err
    } catch (_: Throwable) { /* no-op */
    }
}

private suspend fun RegionHolder.saveRegionUpdate(
    result: CallResult<List<HashedRegionUpdate>>
) {
    if (result !is SuccessResult) return
    try {
        regions.store.put<String, RegionUpdate>(
            key = "",
            content = RegionUpdate(result.value)
        )
    } catch (err: CancellationException) {
        throw err
    } catch (_: Throwable) { /* no-op */
    }
}
