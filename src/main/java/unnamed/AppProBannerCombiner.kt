/*
 * Turns an ObserveAppProBanner command into a stream of SetAppProBanner messages by combining the
 * local user flow with the travel-docs banner state flow, so a message is emitted once both have
 * emitted and again on each later emission; a null user gives a null entry point.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

class AppProBannerCombiner(
    val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    val buildAppProBannerStateUseCase: BuildBannerStateUseCase,
) : LatestTransformHandler<TravelDocsCommand.ObserveAppProBanner>(TravelDocsCommand.ObserveAppProBanner::class) {
    override suspend fun execute(
        event: TravelDocsCommand.ObserveAppProBanner
    ): Flow<TravelDocumentsListReducer.Message> =
        combine(
            getLocalUserInfoUseCase(),
            buildAppProBannerStateUseCase(
                BuildBannerStateUseCase.Params(BuildBannerStateUseCase.Type.TravelDocs)
            ),
        ) { userInfo, bannerState ->
            TravelDocumentsListReducer.Message.SetAppProBanner(
                bannerState = bannerState,
                appProEntryPoint = userInfo?.appProEntryPoint,
            )
        }
}
