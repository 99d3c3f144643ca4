package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ReferralFlagEmitter(
    private val themeRepository: ThemeRepository
) {
    // Emits the referral flag, treating a failed read as enabled.
    suspend fun emitReferralFlag(
        collector: FlowCollector<ProfileContract.ProfileResult.FlagResult>
    ) {
        // Any failed read falls back to true, so the flag is emitted on every call and collection
        // never fails here.
        val enabled = themeRepository.read("referral_enabled")
            .getOrElse(true)
        collector.emit(ProfileContract.ProfileResult.FlagResult(enabled))
    }
}
