/*
 * Listens for data items and acts on them by path: two paths open the launcher activity, one with
 * a deeplink from the item, and one starts collection of a skipped timeline phase for a flight.
 * onCreate prepares a background handler thread, a ServiceHandler, a bind intent and the binder.
 * onBind hands that binder out for the listed wearable actions. onDestroy marks the service
 * destroyed, quits the handler looper and releases the handler under a lock.
 */
package ru.obletro.i_wear

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.util.Log
import unnamed.CapabilityInfo
import unnamed.DataBufferIterator
import unnamed.DataEventBuffer
import unnamed.DataEventListener
import unnamed.DataMapItem
import unnamed.LifecycleCallbacks
import unnamed.ListenerHolder
import unnamed.AppLogger as Logger
import unnamed.MeasurementDelegate
import unnamed.NodeListener
import unnamed.ServiceHandler
import unnamed.ServiceListenerAdapter
import unnamed.ServicesLauncher
import unnamed.TimelinePhase
import unnamed.TimelineUpdateDelegate
import unnamed.TimelineUpdateDelegateImpl
import unnamed.WearableEvent

class UpdateRequestListenerService : Service(), DataEventListener, NodeListener, LifecycleCallbacks {

	/**
	 * Stays null until setUpListener runs; onDestroy throws if it is still null.
	 */
	private var serviceHandler: ServiceHandler? = null
	private var componentName: ComponentName? = null
	private var binder: MeasurementDelegate? = null
	/**
	 * Reused if already set, so at most one handler thread is started per instance.
	 */
	private var handlerLooper: Looper? = null
	private var bindIntent: Intent?=null
	private var destroyed = false

	private val lock = Any()

	private val listenerHolder = ListenerHolder(ServiceListenerAdapter(this))

	/**
	 * Built on first launch request only; SYNCHRONIZED makes concurrent first accesses share one
	 * instance.
	 */
	private val launcherHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		ServicesLauncher(this)
	}

	/**
	 * Created only when a skipped-phase item first arrives.
	 */
	private val timelineUpdater: Lazy<TimelineUpdateDelegate> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		TimelineUpdateDelegateImpl(this)
	}

	fun handleDataItems(dataEvents: DataEventBuffer) {
		Logger.log("UpdateRequestListenerService onDataChanged. thread=${Thread.currentThread().name}")
		// Every event is examined; paths not listed below fall into the empty else branch and are
		// ignored.
		for (event in DataBufferIterator(dataEvents)) {
			val uri = event.dataItem.uri
			when (uri.path) {
				"/request_open_search_flights" -> {
					// runCatching absorbs any exception from parsing or startActivity, so one bad
					// item does not stop the remaining events.
					runCatching {
						var deeplink: String? = null
						if (event.dataItem.uri.path == "/request_open_search_flights") {
							val dataMapItem = DataMapItem(event.dataItem)
							val dataMap = dataMapItem.dataMap
							deeplink = dataMap.getString("deeplink")
						}
						// Leaves only the runCatching block, skipping the launch for this item
						// while the loop moves on.
						if (deeplink == null) return@runCatching
						val intent = Intent(this, launcherHelper.value.launcherActivityClass)
						intent.data = Uri.parse(deeplink)
						// A Service is not an Activity context, so Android requires NEW_TASK to
						// start an activity from it.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						startActivity(intent)
					}
				}
				"/request_launch_phone_app" -> {
					runCatching {
						val intent = Intent(this, launcherHelper.value.launcherActivityClass)
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						startActivity(intent)
					}
				}
				"/request_update_skipped_timeline_phase" -> {
					var phase: TimelinePhase? = null
					if (event.dataItem.uri.path == "/request_update_skipped_timeline_phase") {
						val dataMapItem = DataMapItem(event.dataItem)
						val dataMap = dataMapItem.dataMap
						val skippedPhase = dataMap.getString("phase")
						if (skippedPhase != null) {
							// A phase is built only when the "phase" string exists; a missing
							// flightId becomes 0.
							phase = TimelinePhase(
									flightId = dataMap.getLong("flightId", 0),
									phase = skippedPhase,
							)
						}
					}
					// Items without a phase string are skipped and the loop goes on to the next
					// event.
					if (phase == null) continue
					Logger.log("UpdateRequestListenerService skipped phase=${phase.phase}")
					timelineUpdater.value.collectTimelinePhaseAsync(
							flightId = phase.flightId,
							skippedPhase = phase.phase,
					)
				}
				else -> {}
			}
		}
	}

	/**
	 * All seven listed actions receive the same binder; a null intent, a null action or any other
	 * action yields null.
	 */
	override fun onBind(intent: Intent?): IBinder? =
			intent?.action?.let {
				when (it) {
					"com.google.android.gms.wearable.BIND_LISTENER" -> binder
					"com.google.android.gms.wearable.DATA_CHANGED" -> binder
					"com.google.android.gms.wearable.CHANNEL_EVENT" -> binder
					"com.google.android.gms.wearable.CAPABILITY_CHANGED" -> binder
					"com.google.android.gms.wearable.MESSAGE_RECEIVED" -> binder
					"com.google.android.gms.wearable.NODE_MIGRATED" -> binder
					"com.google.android.gms.wearable.REQUEST_RECEIVED" -> binder
					else -> {
						if (Log.isLoggable("WearableLS", Log.DEBUG))
							intent.toString()
						null
					}
				}
			}

	fun setUpListener() {
		// super.onCreate is called here, so onCreate below must not call it again.
		super.onCreate()
		val name = UpdateRequestListenerService::class.java.name
		componentName = ComponentName(this, name)
		if (Log.isLoggable("WearableLS", Log.DEBUG))
			"onCreate: $componentName"

		if (handlerLooper == null) {
			val handlerThread = HandlerThread("WearableListenerService")
			handlerThread.start()
			handlerLooper = handlerThread.looper
		}
		serviceHandler = ServiceHandler(this, handlerLooper)
		// Explicit intent aimed at this service's own component.
		bindIntent = Intent("com.google.android.gms.wearable.BIND_LISTENER").apply {
			component = componentName
		}

		binder = MeasurementDelegate(this)
	}

	override fun onCreate() {
		setUpListener()
		Logger.log("UpdateRequestListenerService onCreate")
	}

	/** Service shutdown hook, see [Service.onDestroy].  */
	override fun onDestroy() {
		if (Log.isLoggable("WearableLS", Log.DEBUG))
			"onDestroy: $componentName"
		// The lock keeps the destroyed flag and the handler shutdown in one step.
		synchronized(lock) {
			destroyed = true
			val serviceHandler = serviceHandler
					?: throw IllegalStateException(
							"onDestroy: mServiceHandler not set, did you override onCreate() but forget to call super.onCreate()? component=$componentName"
					)
			// Quitting the looper stops the background thread started in setUpListener before the
			// handler is released.
			serviceHandler.looper.quit()
			serviceHandler.release()
		}
		super.onDestroy()
	}

	/**
	 * Capability, peer and channel callbacks are no-ops; only data items lead to any action.
	 */
	override fun onCapabilityChanged(capability: CapabilityInfo) {}

	override fun onPeerConnected(event: WearableEvent) {}

	override fun onPeerDisconnected(event: WearableEvent) {}

	override fun onChannelOpened(event: WearableEvent) {}

	override fun onChannelClosed(event: WearableEvent) {}
}
