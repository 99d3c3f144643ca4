// Stand-in for Mapbox common's Location (com.mapbox.common.location), which no registry serves:
// a device position as the map code reads it.
package com.mapbox.common.location

class Location(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double? = null,
    val bearing: Double? = null,
    val speed: Double? = null,
    val horizontalAccuracy: Double? = null,
    val timestamp: Long = 0L,
)
