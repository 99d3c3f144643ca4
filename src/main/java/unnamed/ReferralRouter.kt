/*
 * Chooses which install-source result to emit. Connections comes first when that profile is not
 * blocked. Otherwise Referral is used when the remote referral_enabled flag and the profile allow
 * it, and failing both, a single SuccessResult(null) is emitted. Each fetch wraps the repository
 * flow's values in a RecentsResult tagged with its kind.
 */
package unnamed

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ReferralRouter(
    val remoteConfig: RemoteSource2,
    val connectionStore: ProfileAccessChecker,
    val referrerSource: ProfileSubscriptionRepository,
    val connectionSource: ReferralInteractor
) : BaseUseCase() {

    override suspend fun fetchInstallState() = when (resolveInstallSource()) {
        null -> flowOf(SuccessResult(null))
        ConnectionKind.Connections -> fetchConnectionsResult()
        ConnectionKind.Referral -> fetchReferralResult()
    }

    suspend fun isConnectionsEnabled(): Boolean {
        return !connectionStore.isProfileBlocked(ConnectionKind.Connections)
    }

    suspend fun isReferralEnabled(): Boolean {
        // A failed lookup counts as enabled through getOrDefault(true). The cast throws
        // ClassCastException unless remoteConfig is a RemoteConfigStore.
        val enabled = (remoteConfig as RemoteConfigStore).getBoolean("referral_enabled").getOrDefault(true)
        if (!enabled) return false
        return !connectionStore.isProfileBlocked(ConnectionKind.Referral)
    }

    suspend fun fetchConnectionsResult() = referrerSource.loadHistory()
        .map { result ->
            RecentsResult(
                connectionKind = ConnectionKind.Connections,
                referrerHistoryResource = result
            )
        }

    suspend fun fetchReferralResult() = connectionSource.checkReferral()
        .map { referrerListingResult ->
            RecentsResult(
                connectionKind = ConnectionKind.Referral,
                referralResult = referrerListingResult
            )
        }

    /**
     * Connections wins whenever both are allowed, and isReferralEnabled is not called in that
     * case.
     */
    suspend fun resolveInstallSource(): ConnectionKind? = when {
        isConnectionsEnabled() -> ConnectionKind.Connections
        isReferralEnabled() -> ConnectionKind.Referral
        else -> null
    }
}
