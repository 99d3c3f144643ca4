// Stand-in for Mapbox common's Cancelable (com.mapbox.common), which no registry serves.
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
