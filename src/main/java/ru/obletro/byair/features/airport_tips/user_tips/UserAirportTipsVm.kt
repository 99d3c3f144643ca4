/*
 * Drives the airport tips screen: view events are mapped to messages and dispatched to the store,
 * and the effects the store emits are handled here by navigating, reporting errors or sending
 * analytics. An init message is dispatched when the view model is constructed, after the base
 * class has its initial state.
 */
package ru.obletro.byair.features.airport_tips.user_tips

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.media_viewer.MediaViewerRoute
import ru.obletro.byair.features.search_airports.SearchAirportsRoute
import unnamed.AppDeps
import unnamed.UserTipsStateMapper
import unnamed.UserTipsStore
import unnamed.UserAirportTipsAnalyticsEvent
import unnamed.UserAirportTipsEventMapper
import unnamed.UserAirportTipsInitMsg
import unnamed.UserAirportTipsMsg
import unnamed.UserAirportTipsState
import unnamed.UserAirportTipsSub
import unnamed.UserAirportTipsViewOutEvent
import unnamed.navigateTo
import unnamed.navigateBack

/**
 * Starts in Loading with the built title, so the UI has something to draw at once.
 */
class UserAirportTipsVm(
    deps: AppDeps,
    stateBuilder: UserTipsStateMapper,
    store: UserTipsStore,
) : BaseTeaAppVm<
        UserAirportTipsState,
        UserAirportTipsMsg,
        UserAirportTipsSub>(
    initialState = UserAirportTipsState.Loading(stateBuilder.build()),
    deps = deps,
    store = store,
) {

    /**
     * Every view event passes through this mapper before it reaches dispatch.
     */
    val eventMapper = UserAirportTipsEventMapper()

    init {
        // Dispatched from init, so the store gets its first message as soon as the view model
        // exists, with no call from the UI.
        dispatch(UserAirportTipsInitMsg())
    }

    // Maps a view event to a command and sends it to the store
    fun onViewEvent(event: UserAirportTipsViewOutEvent) {
        dispatch(eventMapper.map(event))
    }

    /**
     * Runs side effects that the store emits; with(deps) puts router, showMessage and
     * sendAnalytics in scope.
     */
    override suspend fun handleEffect(action: UserAirportTipsSub): Unit = with(deps) {
        // Each effect has one branch: ToggleLoading leaves the screen through navigateBack(true),
        // and ShowError passes its message to onError.
        when (action) {
            is UserAirportTipsSub.ToggleLoading -> router.navigateBack(true)
            is UserAirportTipsSub.ShowError -> onError(action.msg)
            is UserAirportTipsSub.OpenAirports -> router.navigateTo(
                SearchAirportsRoute(SearchAirportsRoute.RouteParams(SearchAirportsRoute.Mode.AirportTips))
            )

            is UserAirportTipsSub.Loaded -> {
                // Mapping keeps list order, so startPosition still points at the same image; for
                // example, startPosition 2 with three images selects the third.
                val images = action.images.map {
                    MediaViewerRoute.MediaEntry.ImageEntry(
                        type = MediaViewerRoute.MediaSource.FlaggedSource(it)
                    )
                }
                router.navigateTo(
                    route = MediaViewerRoute(
                        MediaViewerRoute.MediaViewerParams(
                            items = images,
                            selectedIndex = action.startPosition,
                            mode = MediaViewerRoute.ViewMode.MultiViewMode(),
                        )
                    )
                )
                // Analytics for action.item are sent only after the navigation call has returned.
                trackEvents(UserAirportTipsAnalyticsEvent(action.item))
            }
        }
    }
}
