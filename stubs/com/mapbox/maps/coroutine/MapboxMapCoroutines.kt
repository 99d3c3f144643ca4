// Stand-in for Mapbox maps' coroutine helpers (com.mapbox.maps.coroutine), which no registry serves.
package com.mapbox.maps.coroutine

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the map has a loaded style and returns it. */
suspend fun MapboxMap.awaitStyle(): Style = style ?: suspendCancellableCoroutine { continuation ->
    getStyle { loaded -> if (continuation.isActive) continuation.resume(loaded) }
}
