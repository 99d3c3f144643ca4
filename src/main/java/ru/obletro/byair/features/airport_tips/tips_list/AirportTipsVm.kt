package ru.obletro.byair.features.airport_tips.tips_list

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.media_viewer.MediaViewerRoute
import unnamed.AirportTipsInput
import unnamed.AirportTipsNews
import unnamed.AirportTipsStore
import unnamed.AirportTipsUiEvent
import unnamed.AirportTipsViewEvent
import unnamed.AppDeps
import unnamed.TipsViewState
import unnamed.navigateBack
import unnamed.navigateTo

/**
 * The airport tips list's view model: the screen's events go to the store; its news close the
 * screen, show a tip's photos or an error. The category pick (filter and adding a tip) and the
 * sign-in prompt are not in the build, so those news open nothing yet.
 */
class AirportTipsVm(
    deps: AppDeps,
    val params: AirportTipsRoute.RouteParams,
    store: AirportTipsStore,
) : BaseTeaAppVm<TipsViewState, AirportTipsInput, AirportTipsNews>(
    initialState = store.getState().value,
    deps = deps,
    store = store,
) {

    fun onViewEvent(event: AirportTipsViewEvent) {
        dispatch(AirportTipsUiEvent(event))
    }

    override suspend fun handleEffect(effect: AirportTipsNews) {
        when (effect) {
            AirportTipsNews.Dismiss -> deps.router.navigateBack(true)
            is AirportTipsNews.ShowError -> onError(effect.error)
            is AirportTipsNews.OpenPhotos -> deps.router.navigateTo(
                MediaViewerRoute(
                    MediaViewerRoute.MediaViewerParams(
                        effect.urls.map { MediaViewerRoute.MediaEntry.ImageEntry(MediaViewerRoute.MediaSource.PlainSource(it)) },
                        effect.index,
                        MediaViewerRoute.ViewMode.MultiViewMode(),
                    )
                )
            )
            is AirportTipsNews.OpenFilters, is AirportTipsNews.OpenCategory, AirportTipsNews.Confirm -> Unit
        }
    }
}
