/*
 * Three suspending helpers. The first sends a request to the service provider while the queue's
 * flags are set, then releases pending requests. The second waits with backoff until a location
 * permission is granted, then registers an observer on the provider. The third starts a decay
 * animation that drives fling panning from a packed start position.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.mapbox.common.Cancelable
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import java.util.concurrent.CancellationException

suspend fun RequestQueue.requestGql(
        scope: va4,
        target: RequestTarget,
        spec: RequestSpec,
        startTime: Long,
    ) {
        // Pending requests are released with the cancellation cause, if there was one.
        var cancellation: CancellationException? = null
        // The job built from the caller's context travels with the request inside RequestBlock.
        val job = requestDeleteIf(scope.coroutineContext)
        try {
            // The finally block resets this flag and inFlight even when the request fails.
            shouldSkip = true
            serviceProvider.request(
                RequestPriority.Default,
                RequestBlock(target, this, spec, startTime, job, null),
            )
            pendingRequests.drain()
        } catch (e: CancellationException) {
            cancellation = e
            // Rethrowing after recording keeps the cancellation propagating to the caller.
            throw e
        } finally {
            shouldSkip = false
            // This receives null after normal completion or after a non-cancellation exception.
            pendingRequests.resumeAndDispose(cancellation)
            inFlight = false
        }
    }

suspend fun LocationRequestScope.bindLocationProvider(
        context: Context,
        provider: DeviceLocationProvider,
        settings: LocationSettings,
    ) {
        // Retry delay while the permission is missing, doubled up to 5 seconds.
        var m = 500L
        while (true) {
            // Either coarse or fine permission is enough to leave the loop.
            if (nk0.b(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                nk0.b(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                val lastLocation: Cancelable = provider.getLastLocation(ScopeCallback(this, 12))
                val observer = LocationForwarder(lastLocation, this)
                provider.addLocationObserver(observer)
                awaitRelease(this, ProviderAction(4, provider, observer))
                // The loop ends only here, after awaitRelease returns.
                break
            } else {
                MapboxLogger.logW("MapboxLocationProvider", "Missing location permission, location component will not take effect before location permission is granted.")
                t41.u(m)
                // m goes 500, 1000, 2000, 4000, and then stays at 5000, because 8000 is clamped.
                m *= 2
                if (m > 5000) {
                    m = 5000
                }
            }
        }
    }

suspend fun k25.recognizeFlingPan(
        options: PanOptions,
        startTimestamp: Long,
        windowTrackerFactory: WindowTrackerFactory,
        onFlinging: FlingCallback,
    ) {
        val flingTime = y2f()
        flingTime.a = options.positionHistoryCount
        // startTimestamp is read as packed X and Y values for the start vector.
        val decayAnimation = Rebound(
            bm0.h,
            PackedPoint(flingTime.a),
            Vec2(PackedFloats.getX(startTimestamp), PackedFloats.getY(startTimestamp)),
            56,
        )
        runDecay(
            decayAnimation,
            DecaySpec(DecayCurve(windowTrackerFactory)),
            false,
            FlingPanCallback(
                options,
                flingTime,
                this,
                onFlinging,
                startTimestamp,
            ),
        )
    }
