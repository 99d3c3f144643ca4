package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_banners.use_case.AppBannersUseCase

/**
 * The settings tab's profile banner slot (SettingsTabsLoadProfileBannerCommandHandler): the connections
 * banner (ProfileRef) until the user dismisses it, then the referral banner (ReferralProfileBanner) while the
 * remote flag referral_enabled is on (read as its sibling handler reads it) and it is not dismissed;
 * else none (null). The dismissals are the ones DismissProfileBannerUseCase stores through AppBannersUseCase.
 */
class GetProfileBannerSlotUseCase(
    private val appBannersUseCase: AppBannersUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
) {

    suspend operator fun invoke(): Flow<RequestResult<ProfileBanner?>> = flow {
        val slot = try {
            RequestResult.Success(slot())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            RequestResult.Failure(t)
        }
        emit(slot)
    }

    private suspend fun slot(): ProfileBanner? = when {
        isShown(AppBanner.ProfileConnections) -> ProfileRef()
        remoteConfigProvider.getBoolean("referral_enabled").getOrDefault(true) &&
            isShown(AppBanner.ProfileReferral) -> ReferralProfileBanner(ReferralSourceInfo())
        else -> null
    }

    private suspend fun isShown(banner: AppBanner): Boolean =
        appBannersUseCase(AppBannersUseCase.Params(banner)).getOrDefault(false)
}
