/*
 * Renders a map snapshot offscreen. awaitCameraIdle first waits for the view's camera to settle.
 * takeSnapshot then builds a Snapshotter with that camera and the view's current style, installs a
 * style listener for the route and overlay data, and resumes with the produced bitmap or null. Map
 * event subscriptions are cancelled in finally blocks, and cancelling the coroutine cancels the
 * snapshotter.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.GlyphsRasterizationMode
import com.mapbox.maps.GlyphsRasterizationOptions
import com.mapbox.maps.MapSnapshotOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.Size
import com.mapbox.maps.SnapshotOverlayOptions
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.toCameraOptions
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits until the camera stops moving (within small tolerances) before proceeding.
 */
suspend fun awaitCameraIdle(
    view: MapView
): CameraOptions {
    var lastCameraState = view.mapboxMap.cameraState

    // Up to three rounds compare the camera after each rendered frame with the previous reading; a
    // round whose frame does not arrive within 100 ms ends the wait with the last reading.
    repeat(3) {
        // Wait briefly for the next rendered frame
        val frame = withTimeoutOrNull(100.milliseconds) {
            var subscription: Cancelable? = null
            try {
                suspendCancellableCoroutine<RenderFrameFinished> { continuation ->
                    subscription = view.mapboxMap.subscribeRenderFrameFinished { event ->
                        if (continuation.isActive) {
                            continuation.resume(event)
                        }
                    }
                }
            } finally {
                // Runs both on resume and on timeout, so the frame listener is removed after each
                // wait.
                subscription?.cancel()
            }
        }
        if (frame == null) {
            return lastCameraState.toCameraOptions()
        }

        // Zoom, bearing and pitch may differ by 0.001 and the centre coordinates by 1e-6; for
        // example, zoom 12.0005 against 12.0 still counts as stable.
        val currentState = view.mapboxMap.cameraState
        // If all values are within a tiny tolerance → stable
        val isStable =
            isWithinTolerance(
                currentState.zoom,
                lastCameraState.zoom,
                0.001
            ) &&
                    isWithinTolerance(
                        currentState.bearing,
                        lastCameraState.bearing,
                        0.001
                    ) &&
                    isWithinTolerance(
                        currentState.pitch,
                        lastCameraState.pitch,
                        0.001
                    ) &&
                    isWithinTolerance(
                        currentState.center.latitude(),
                        lastCameraState.center.latitude(),
                        1e-6
                    ) &&
                    isWithinTolerance(
                        currentState.center.longitude(),
                        lastCameraState.center.longitude(),
                        1e-6
                    )

        if (isStable) {
            // Convert the stabilized state to camera options
            return currentState.toCameraOptions()
        }

        // Otherwise update our reference and keep waiting
        lastCameraState = currentState
    }

    // Give the map a short moment to become idle
    withTimeoutOrNull(250.milliseconds) {
        // After three unsettled rounds, waits at most 250 ms for the map's idle event; a timeout
        // is ignored and the current camera is returned either way.
        var subscription: Cancelable? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                subscription = view.mapboxMap.subscribeMapIdle {
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
        } finally {
            subscription?.cancel()
        }
    }

    // If we reach here, the camera may still be animating
    return view.mapboxMap.cameraState.toCameraOptions()
}

/**
 * True when the absolute difference is at most tolerance, so a gap exactly equal to tolerance
 * passes.
 */
fun isWithinTolerance(value1: Double, value2: Double, tolerance: Double): Boolean {
    return abs(value1 - value2) <= tolerance
}

suspend fun takeSnapshot(
    context: Context,
    view: MapView,
    route: RouteOverlay,
    styleUri: String,
    map: MapTheme,
    cloud: Bitmap,
    waybillRects: List<RectF>,
): Bitmap? {
    // A view with no width or height yields null before any waiting or rendering.
    if (view.width <= 0 || view.height <= 0) return null

    val camera = awaitCameraIdle(view)
    // A failing or blank style URI from the view falls back to the styleUri argument.
    val currentStyleUri = runCatching { view.mapboxMap.styleURI }
        .getOrNull()
        ?.takeIf { it.isNotBlank() }
        ?: styleUri

    // Snapshot size and pixel ratio are fixed here and do not follow the view's dimensions.
    return suspendCancellableCoroutine { continuation ->
        val options = MapSnapshotOptions.Builder()
            .size(Size(1080f, 1920f))
            .pixelRatio(3f)
            .glyphsRasterizationOptions(
                GlyphsRasterizationOptions.Builder()
                    .rasterizationMode(GlyphsRasterizationMode.NO_GLYPHS_RASTERIZED_LOCALLY)
                    .build()
            )
            .build()
        val snapshotter =
            Snapshotter(
                context.applicationContext,
                options,
                SnapshotOverlayOptions(
                    false,
                    false,
                )
            )

        // Cancelling the caller's coroutine cancels the snapshot in progress.
        continuation.invokeOnCancellation {
            snapshotter.cancel()
        }

        // The listener receives the settled camera as fallbackCamera along with the route and
        // overlay inputs.
        snapshotter.setStyleListener(
            ShareMapStyleListener(
                route = route,
                theme = map,
                cloud = cloud,
                waybillRects = waybillRects,
                snapshotter = snapshotter,
                fallbackCamera = camera,
            )
        )
        snapshotter.setStyleUri(currentStyleUri)
        snapshotter.setCamera(camera)

        // start may throw; runCatching turns that into a failure handled below instead of letting
        // the exception escape.
        val startResult = runCatching {
            snapshotter.start({ }) { bitmap, _ ->
                if (continuation.isActive) {
                    continuation.resume(bitmap)
                }
                // The snapshotter is destroyed after every finished snapshot, whether or not the
                // continuation was still active.
                snapshotter.destroy()
            }
        }
        // On a failed start the caller gets null and the snapshotter is destroyed.
        if (startResult.isFailure) {
            if (continuation.isActive) {
                continuation.resume(null)
            }
            snapshotter.destroy()
        }
    }
}
