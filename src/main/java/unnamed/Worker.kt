/*
 * One class plays several unrelated roles, and the constructor picks which: the trackers
 * constructor sets kind 2 and stores a list of checks that collectMatches filters and combines.
 * The spring constructor sets kind 1 and stores a FloatSpecAdapter that the animation methods
 * forward to. The two-argument constructor stores any delegate for accept, the locator methods,
 * onFailure and onSuccess. Each method casts delegate to the type it needs, so calling one that
 * does not match the stored delegate throws ClassCastException.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Build
import android.os.Parcel
import android.os.SystemClock
import com.google.android.gms.common.api.ApiException
import java.util.concurrent.atomic.AtomicLong

class Worker : SuccessListener, AppStartupTracker, ConfigValueProvider, ErrorCallback, ServiceLocator {
    /**
     * Only accept reads kind: 3 submits a parcel to the service, and every other value runs the
     * binder transaction branch.
     */
    val kind: Int
    val delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(trackers: TrackerSet) {
        this.kind = 2
        TrackerDefaults.VALUE
        val chargeTracker = trackers.chargeTracker
        val networkTracker = trackers.networkTracker
        val chargeCheck = TrackerController(chargeTracker, 0)
        val batteryTracker = trackers.batteryTracker
        val batteryCheck = TrackerController(batteryTracker, 1)
        val storageTracker = trackers.storageTracker
        // The checks go in this order: charge, battery, storage, then the connectivity entries
        // added below.
        val list = arrayListOf<KindCheck>(chargeCheck, batteryCheck, TrackerController(storageTracker, 2))
        // From API 28, one ConnectivityController built on the system connectivity service
        // replaces the four network-tracker controllers. Below API 28, networkTracker must be
        // non-null, or the !! throws.
        if (Build.VERSION.SDK_INT >= 28) {
            val manager = trackers.context.getSystemService("connectivity") as ConnectivityManager
            list.add(ConnectivityController(manager))
        } else {
            val tracker = networkTracker!!
            list.addAll(
                listOf<KindCheck>(
                    NetworkKindController(tracker, 0),
                    NetworkKindController(tracker, 1),
                    NetworkStatusController(tracker),
                    NetworkPresenceController(tracker)
                )
            )
        }
        this.delegate = list
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: EventSource?) {
        this.kind = 1
        SpecMappings.TABLE
        // A non-null visibility threshold selects the threshold-aware animations; null selects the
        // plain ones.
        val animations: FloatAnimations = if (visibilityThreshold != null) {
            ThresholdFloatAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            PlainFloatAnimations(dampingRatio, stiffness)
        }
        this.delegate = FloatSpecAdapter(animations)
    }

    override fun getDurationNanos(initialValue: EventSource, targetValue: EventSource, initialVelocity: EventSource): Long {
        return (delegate as FloatSpecAdapter).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun accept(first: Any?, second: Any?) {
        when (kind) {
            3 -> {
                // Completes the task with null right after submitting, without waiting for any
                // reply from the service.
                val task = second as TaskCompletion
                ((first as GmsHolder).getService() as RemoteService).submit(delegate as ItemListParcel)
                task.setResult(null)
            }

            else -> {
                val host = first as RemoteProxyHost
                val task = second as TaskCompletion
                val service: BinderProxyBase = host.getService() as RemoteRequestService
                val callback = TaskResultCallback(task)
                val request = delegate as RequestParcel
                // The parcel holds the interface token, the int 1, the request, then the callback
                // binder. It is sent one-way with transaction code 2, so the result reaches the
                // task only through TaskResultCallback.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                IntConstants.VALUE
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                parcel.writeStrongBinder(callback)
                service.transactOneway(parcel, 2)
            }
        }
    }

    fun collectMatches(spec: TrackedSpec): ContentSlot {
        // Works only on a Worker built with the trackers constructor, whose delegate is the check
        // list.
        val checks = delegate as ArrayList<KindCheck>
        val matching = checks.filter { it.matches(spec) }
        val flows = matching.map { it.track(spec.constraints) }
        // If only the charge and storage checks match, their two flows are combined, and repeated
        // equal values are dropped.
        return FlowConverter.distinctUntilChanged(Flow3(flows.toList().toTypedArray(), 16))
    }

    /**
     * Returns false whatever the animation; the cast only checks the delegate's type.
     */
    override fun isInfinite(): Boolean {
        delegate as FloatSpecAdapter
        return false
    }

    override fun messageInfoFor(messageType: Class<*>): MessageInfo {
        // The delegate must be an array of at least two locators, and the first one that supports
        // the type wins, so their order decides which factory answers.
        for (i in 0 until 2) {
            val factory = (delegate as Array<ServiceLocator>)[i]
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType)
            }
        }
        // Reached only when neither of the first two locators supports the type.
        throw UnsupportedOperationException("No factory is available for message type: " + messageType.name)
    }

    override fun isSupported(messageType: Class<*>): Boolean {
        for (i in 0 until 2) {
            if ((delegate as Array<ServiceLocator>)[i].isSupported(messageType)) {
                return true
            }
        }
        return false
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: EventSource,
        targetValue: EventSource,
        initialVelocity: EventSource
    ): EventSource {
        return (delegate as FloatSpecAdapter).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: EventSource,
        targetValue: EventSource,
        initialVelocity: EventSource
    ): EventSource {
        return (delegate as FloatSpecAdapter).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: EventSource, targetValue: EventSource, initialVelocity: EventSource): EventSource {
        return (delegate as FloatSpecAdapter).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun onFailure(exception: Exception) {
        // Failures that are not an ApiException are ignored.
        if (exception is ApiException) {
            val result = exception.status.connectionResult
            // remember when the connection failed with error code 24
            if (result != null && result.errorCode == 24) {
                ((delegate as ApiClientState).lastDisabledAt as AtomicLong).set(SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * Passes the value unchanged to the stored handler.
     */
    override fun onSuccess(value: Any?) {
        (delegate as SuccessHandler).invoke(value)
    }
}
