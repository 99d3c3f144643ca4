/*
 * Drives the airports tab through the TEA base class. View events are mapped to actions and
 * dispatched to the store, and effects from the store become messages, navigation or events for
 * the UI. On creation the VM starts collecting user location, feeding each result into the store
 * as a LocationUpdated action, and then requests a refresh. Location methods are delegated to the
 * injected UserLocationDelegate, which is stopped when the VM is cleared.
 */
package ru.obletro.byair.features.airports_tab

import ru.obletro.byair.R
import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseTeaAppVm

import unnamed.AirportsTabAction
import unnamed.AirportsTabEffects
import unnamed.AirportsTabEvent
import unnamed.AirportsTabFeatureDependencies
import unnamed.AirportsTabState
import unnamed.AirportsTabStateBuilder
import unnamed.AirportsTabStoreWrapper as AirportsTabStore
import unnamed.AirportsTabViewOutEvent
import unnamed.UserLocationDelegate
import unnamed.AppDeps as VmDeps
import unnamed.navigateTo

class AirportsTabVm(
    deps: VmDeps,
    store: AirportsTabStore,
    stateBuilder: AirportsTabStateBuilder,
    val userLocationDelegate: UserLocationDelegate,
    val featureDependencies: AirportsTabFeatureDependencies,
) : BaseTeaAppVm<AirportsTabState, AirportsTabAction, AirportsTabEvent>(
    initialState = AirportsTabState.Initial,
    deps = deps,
    store = store,
), UserLocationDelegate by userLocationDelegate {

    /**
     * Used here to translate view events into store actions in onViewEvent.
     */
    val stateHolder = AirportsTabEffects()

    init {
        // Forward every location update from the delegate to the store.
        launch {
            userLocationDelegate.observeLocation().collect { value ->
                when (value) {
                    is UserLocationDelegate.Event.Error -> {
                        // An error shows a generic message and, like Empty, resets the location to
                        // null.
                        dependencies.messages()
                            .show(1, deps.resources.getString(R.string.common_unexpected_error))
                        dispatch(AirportsTabAction.LocationUpdated(userLocation = null))
                    }

                    is UserLocationDelegate.Event.Empty -> {
                        dispatch(AirportsTabAction.LocationUpdated(userLocation = null))
                    }

                    is UserLocationDelegate.Event.Success -> {
                        dispatch(AirportsTabAction.LocationUpdated(userLocation = value.location))
                    }
                }
            }
        }

        // Initial load, dispatched after the location collection has been launched.
        dispatch(AirportsTabAction.Refresh)
    }

    fun onViewEvent(event: AirportsTabViewOutEvent) {
        dispatch(stateHolder.map(event))
    }

    override suspend fun handleEffect(event: AirportsTabEvent) {
        when (event) {
            is AirportsTabEvent.DeviceIdCleared -> {
                dependencies.messages()
                    .show(1, "device id was cleared")
            }

            is AirportsTabEvent.Navigate -> {
                // The target route is built from the event's fields by the feature dependencies.
                deps.router.navigateTo(
                    featureDependencies.route(
                        routesEnabled = event.routesEnabled,
                        selectedAirportId = event.selectedAirportId,
                        targetType = event.targetType,
                    ),
                )
            }

            is AirportsTabEvent.NavigateDefault -> {
                deps.router.navigateTo(featureDependencies.defaultRoute())
            }

            is AirportsTabEvent.Effect -> {
                // Wrapped effects are passed on unchanged through sendEvent.
                sendEvent(event.effect)
            }
        }
    }

    override fun onCleared() {
        // Stops location updates before the base class clears itself.
        userLocationDelegate.stop()
        super.onCleared()
    }
}
