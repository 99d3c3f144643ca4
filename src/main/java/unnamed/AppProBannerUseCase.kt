/*
 * Emits the edit-profile pro banner state only while a locally stored user exists and is not a
 * subscriber, and emits null otherwise. createFlow delegates to buildBannerFlow, which combines
 * the user-info flow with the banner-state flow for the EditProfile type, so a new emission from
 * either source recomputes the result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

internal class AppProBannerUseCase(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val buildAppProBannerStateUseCase: BuildBannerStateUseCase
) : BaseUseCase<EditProfileEffect.ProBannerParams>(EditProfileEffect.ProBannerParams::class) {

    override suspend fun createFlow(params: EditProfileEffect.ProBannerParams): Flow<Any> {
        return buildBannerFlow(params)
    }

    private suspend fun buildBannerFlow(params: EditProfileEffect.ProBannerParams): Flow<Any> {
        return combine(
            getLocalUserInfoUseCase(),
            buildAppProBannerStateUseCase(
                BuildBannerStateUseCase.Params(
                    type = BuildBannerStateUseCase.Type.EditProfile
                )
            )
        ) { localUser, bannerState ->
            if (localUser != null && !localUser.isSubscriber) {
                bannerState
            } else {
                // A missing local user and a subscriber both give null here, so only a known
                // non-subscriber ever receives the banner state.
                null
            }
        }
    }
}
