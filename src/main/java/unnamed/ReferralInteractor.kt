/*
 * Decides whether referral data applies and builds the flow that delivers it. loadReferralData
 * runs checkReferral first, which needs the remote referral_enabled value and a false
 * Flag.Referral check. If either fails, the result is a constant flow of an empty ReferralResult.
 * resolveReferral reads a case only when enabled and routes it to either the combined status flow
 * or the identity flow.
 */
package unnamed

class ReferralInteractor(
    private val remoteConfigService: DisplayMarker,
    private val firebaseInstallationsService: FlowSink,
    private val fineLocationOutputStream: RemoteSource2,
    private val kudoServices: ProfileSubscriptionRepository,
    private val googleCloudService: ProfileAccessChecker,
    private val qrCodeService: FlagsReader
) : ModelWithNumberState() {

    suspend fun loadReferralData() =
        if (!checkReferral()) ConstantFlow(ReferralResult(null), 4) else observeReferral()

    suspend fun checkReferral(): Boolean {
        if (!isEligible()) {
            return false
        }
        return !googleCloudService.check(Flag.Referral)
    }

    private suspend fun isEligible(): Boolean {
        val fineLocationOutputStream = fineLocationOutputStream
        val result = fineLocationOutputStream.fetch("referral_enabled")
        // A fetch that yields no value counts as enabled.
        return result.valueOrDefault(true)
    }

    // Without a case, an enabled referral goes through the identity flow.
    suspend fun resolveReferral(enabled: Boolean) =
        when (val kudoCase = if (enabled) qrCodeService.read() else null) {
            KudoCase.LOOKUP_FIRST,
            KudoCase.LOOKUP_SECOND,
            KudoCase.RESTART_GUARD -> loadReferralStatus(enabled, kudoCase)
            KudoCase.IDENTITY_CHECK -> loadIdentityStatus(enabled, kudoCase)
            // With no case, a disabled referral falls back to the status flow.
            null -> if (enabled) loadIdentityStatus(enabled, kudoCase) else loadReferralStatus(enabled, kudoCase)
        }

    /**
     * Merges the remote config state with the installations emission through
     * ReferralStatusTransform.
     */
    private suspend fun loadReferralStatus(enabled: Boolean, kudoCase: KudoCase?) =
        CombinedFlow(
            remoteConfigService.fetchState(DefaultSingleton),
            firebaseInstallationsService.emitSimple(DefaultSingleton),
            ReferralStatusTransform(this, enabled, kudoCase, null),
            1
        )

    private suspend fun observeReferral() =
        switchLatestFlow(
            distinctFlow(ReferralEnabledFlow(14, kudoServices.load()), ReferralKeySelector(0)),
            ReferralStatusLoader(5, null, this)
        )

    private suspend fun loadIdentityStatus(enabled: Boolean, kudoCase: KudoCase?) =
        IdentityStatusFlow(remoteConfigService.fetchState(DefaultSingleton), this, enabled, kudoCase)
}
