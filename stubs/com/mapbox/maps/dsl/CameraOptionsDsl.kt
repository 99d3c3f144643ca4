// Stand-in for Mapbox maps' camera DSL (com.mapbox.maps.dsl), which no registry serves.
package com.mapbox.maps.dsl

import com.mapbox.maps.CameraOptions

inline fun cameraOptions(block: CameraOptions.Builder.() -> Unit): CameraOptions =
    CameraOptions.Builder().apply(block).build()
