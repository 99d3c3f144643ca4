/*
 * Runs the airport tips feature as a view model over a TipsStore. It starts in
 * ToolbarState.Loading, built around the state builder's initial state, and submits a first
 * command as soon as it is created. It then turns each TipsEvent from the store into one of four
 * outcomes: router navigation, a follow-up command, an error display or a refresh flag.
 */
package ru.obletro.byair.features.user_tips

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.AirportTipsCommand
import unnamed.FeatureDeps2
import unnamed.LoadAirportCommand
import unnamed.TipsCache
import unnamed.TipsEffect
import unnamed.TipsEvent
import unnamed.TipsStateBuilder
import unnamed.TipsStore
import unnamed.ToolbarState
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps
import unnamed.navigateTo
import unnamed.setRefreshing

class UserAirportTipsVm(
    deps: VmDeps,
    stateBuilder: TipsStateBuilder,
    store: TipsStore,
    val featureDeps: FeatureDeps2
) : BaseTeaAppVm<
    ToolbarState,
    ViewModelEvent,
    TipsEffect,
    TipsEvent,
    >(
    initialState = ToolbarState.Loading(
        stateBuilder.initialState()
    ),
    deps = deps,
    store = store
) {

    val tipCache = TipsCache()

    /**
     * Kotlin runs the superclass constructor before this block, so the store and initial state
     * already exist when the first command is submitted.
     */
    init {
        submit(
            AirportTipsCommand()
        )
    }

    override suspend fun handleEvent(value: TipsEvent) {
        when (value) {
            is TipsEvent.ShowTipsEvent -> {
                // The media viewer is requested first, with the tapped index pointing into the URL
                // list; the airport load only starts after that navigation call returns.
                deps.router.navigateTo(
                    featureDeps.mediaViewerRequest(
                        index = value.index,
                        sources = value.urls
                    )
                )
                runCommands(
                    LoadAirportCommand(
                        value.airportId
                    )
                )
            }

            is TipsEvent.OpenAirportEvent -> {
                deps.router.navigateTo(
                    featureDeps.airportSearchRequest()
                )
            }

            is TipsEvent.ErrorEvent -> {
                showError(value.error)
            }

            is TipsEvent.RefreshEvent -> {
                // This branch only sets the flag to true; nothing in this handler sets it back to
                // false.
                deps.configRepository.setRefreshing(
                    isRefreshing = true
                )
            }
        }
    }

}
