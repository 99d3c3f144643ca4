/*
 * Produces banner state by combining the local user info, the user settings and a banner state
 * built for the CalendarSync type.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

internal class AppProBannerUseCase(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val buildAppProBannerStateUseCase: BuildBannerStateUseCase,
) : BaseUseCase<ProBanner.Event>(ProBanner.Event::class) {
  override suspend fun loadBannerState(event: ProBanner.Event): Flow<ProBanner.State> {
    val userInfoFlow = getLocalUserInfoUseCase()
    val sourceFlow = getUserSettingsUseCase()
    val bannerStateFlow = buildAppProBannerStateUseCase(
        BuildBannerStateUseCase.Params(BuildBannerStateUseCase.Type.CalendarSync)
    )
    // combine emits nothing until all three flows have emitted once, then emits a new state with
    // the latest values whenever any of them changes.
    return combine(
      flow = userInfoFlow,
      flow2 = sourceFlow,
      flow3 = bannerStateFlow
    ){ userInfo, settings, bannerState ->
      ProBanner.State(userInfo, settings, bannerState)
    }
  }
}
