package ru.obletro.byair.features.airport_tips.tips_list

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.media_viewer.MediaViewerRoute
import ru.obletro.byair.features.airport_tips.category.SelectTipCategoryRoute
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateAirportTipRoute
import unnamed.AirportTipsCategoryPicked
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
 * screen, show a tip's photos or an error, and the filter opens the category picker with the
 * list's categories, whose pick goes back to the store. Adding a tip opens the create tip form; the
 * sign-in prompt opens a screen that is in no file, so that news opens nothing.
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

    init {
        registerRequestKeys(REQUEST_KEY_CATEGORY)
        launchLoop {
            results().collect { result ->
                if (result.key == REQUEST_KEY_CATEGORY) {
                    dispatch(AirportTipsCategoryPicked(result.castData<SelectTipCategoryRoute.CategoryArg>().category))
                }
            }
        }
    }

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
            is AirportTipsNews.OpenFilters -> deps.router.navigateTo(
                SelectTipCategoryRoute(
                    SelectTipCategoryRoute.Params(REQUEST_KEY_CATEGORY, SelectTipCategoryRoute.CategorySource.Selected(effect.categories))
                )
            )
            // A signed-in user's add tip opens the create tip form of this airport.
            is AirportTipsNews.OpenCategory -> deps.router.navigateTo(
                CreateAirportTipRoute(CreateAirportTipRoute.Params(effect.airportId, effect.airportCode))
            )
            AirportTipsNews.Confirm -> Unit
        }
    }

    companion object {
        // The key under which the category picker answers (as the lowered view model registers it).
        private const val REQUEST_KEY_CATEGORY = "SelectTipCategoryRequestKey"
    }
}
