/*
 * Collects flow values, and caseIndex picks what each emission does to the held state object.
 * Indexes 0 to 9 have their own branches, and any other index falls to the device-push branch.
 * Each branch casts both state and value, so a mismatch throws ClassCastException. The secondary
 * constructor always selects index 7. Every branch returns Unit.
 */
package unnamed

import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.ColorTheme
import com.mapbox.maps.StyleDataLoaded

class MultiCaseCollector(
    val state: Any,
    val caseIndex: Int
) : FlowCollector8 {

    /**
     * Stores the collector as state with index 7, the branch that applies the initial style color
     * theme.
     */
    constructor(collector: Collector, theme: ColorTheme) : this(collector, 7)

    override suspend fun emit(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val transformer = value as Function1<Any?, Any?>
                val viewModel = state as BaseViewModel
                val airportName = viewModel.loadingState
                // The emitted value is a function of the current loading state; its result
                // replaces that state.
                airportName.replaceValue(transformer.invoke(airportName.value))
                return Unit
            }
            1 -> {
                val flow = state as StateHolder
                val originAirport = flow.machine as StateMachine
                originAirport.inner.target.refresh()
                return Unit
            }
            2 -> {
                val routePointBase = state as StateCoordinator
                // A reload is forced only when the store is not already in LoadedState.
                return if (routePointBase.store.currentState() is LoadedState) {
                    Unit
                } else {
                    routePointBase.reload(true)
                    Unit
                }
            }
            3 -> {
                val bookingBuilder = value as Array<ResultFactory>
                val cancellation = state as LatestCollector
                // The emitted factories run only when a pending target is set; otherwise they are
                // dropped.
                val fnPathSegments = cancellation.pendingTarget.get() as TaskRunner2?
                return if (fnPathSegments != null) {
                    fnPathSegments.execute(*bookingBuilder)
                    Unit
                } else {
                    Unit
                }
            }
            4 -> {
                val manager = value as TravelAction
                val travelDocs = state as TravelDocsManager
                travelDocs.handleAction(manager)
                return Unit
            }
            5 -> {
                val item = value
                val eventSource = state as EventSource2
                // A null item is sent as NULL_SENTINEL, so null emissions still reach the channel
                // as a distinct value.
                val appState = if (item != null) item else SentinelValues.NULL_SENTINEL
                (eventSource as ChannelJob).delegate.send(appState)
                return Unit
            }
            6 -> {
                val lastPrices = value as PackedSize2
                val packed = lastPrices.packed
                (state as ValueSetter).setValue(PackedSize2(packed))
                return Unit
            }
            7 -> {
                val manager = value as StyleDataLoaded
                val themeManager = state as Collector
                themeManager.map.setInitialStyleColorTheme()
                return Unit
            }
            8 -> {
                val animator = value as CameraChangedCoalesced
                val cameraWorldMapState = state as MapCameraController
                val scale = cameraWorldMapState.state
                // Each coalesced camera event overwrites the stored camera state.
                scale.setValue(animator.getCameraState())
                return Unit
            }
            9 -> {
                val controllerState = (value as Number).toFloat()
                val alphaHolder = state as FloatHolder
                alphaHolder.alpha.setFloat(controllerState)
                return Unit
            }
            else -> {
                val triple = value as DeviceTokenUser
                val devices = triple.first as List<PushDevice>
                val token = triple.second as String?
                val user = triple.third as UserInfo?
                val deviceSync = state as DeviceSync
                val logger = deviceSync.logger
                // The token is logged only as "<hidden>" or null, never as its value.
                DebugLogger.logInfo(logger, "WearProcessLifecycleDelegate. devices=${devices.joinToString()}, token=${if (token != null) "<hidden>" else null}")
                // The sync is sent only when at least one device exists and a token is present. A
                // missing user counts as a non-subscriber.
                return if (devices.isNotEmpty() && token != null) {
                    DebugLogger.logInfo(logger, "WearProcessLifecycleDelegate. has token and device, push")
                    val isSubscriber = user?.isSubscriber ?: false
                    val syncAction = SyncAction(TextFlagState(token, isSubscriber), 15)
                    deviceSync.syncApi.dispatch(syncAction)
                    Unit
                } else {
                    Unit
                }
            }
        }
    }
}
