/*
 * Tracks a camera mode for a map and tells listeners when it changes. attach stores the host and
 * adds cameraListener to the camera plugin, and detach removes it. detach needs attach to have run
 * first, because cameraPlugin is lateinit.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapController
import java.util.concurrent.CopyOnWriteArraySet

class MapPluginController : MapPlugin {
	lateinit var cameraPlugin: MarkerInterface8
	val handler = Handler(Looper.getMainLooper())
	val listeners = CopyOnWriteArraySet<ConfigWrapper>()
    val cameraListener = CameraChangeListener(this)
    var cancelable: Cancelable? = null
	var mapDelegate: MapHost? = null
	val helper = CameraHelper()
	var currentMode: CameraState2 = ViewportIdleStatus.IDLE

    override fun attach(mapHost: MapHost) {
        this.mapDelegate = mapHost
        cameraPlugin = LongBox.cameraPlugin(mapHost.controller as MapController)
        (cameraPlugin as CameraPluginImpl).changeListeners.add(cameraListener)

        MapHostBinding(mapHost)
        LongBox.cameraPlugin(mapHost.controller as MapController)
        val cameraState = mapHost.cameraState
    }

	override fun initialize() = Unit

	override fun detach() {
		(cameraPlugin as CameraPluginImpl).changeListeners.remove(cameraListener)
	}

	/**
	 * Setting the mode it already has sends nothing. A change posts one task per listener to the
	 * main looper, carrying the old mode, the new mode and the reason.
	 */
	fun updateMode(mode: CameraState2, reason: ModeChangeReason) {
		if (mode != currentMode) {
			val fromState = currentMode
			currentMode = mode
			listeners.forEach { listener -> handler.post(ModeChangeTask(listener, fromState, mode, reason)) }
		}
	}
}
