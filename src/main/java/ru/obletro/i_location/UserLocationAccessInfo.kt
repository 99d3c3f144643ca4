/*
 * Holds the result of the location access check: whether location is allowed, plus coordinates if
 * any were obtained.
 */
package ru.obletro.i_location

import ru.obletro.domain.location.LocationInfo

class UserLocationAccessInfo(
    val isAvailable: Boolean,
    val location: LocationInfo?,
) {
    companion object {
        val Unavailable = UserLocationAccessInfo(
            isAvailable = false,
            location = null,
        )
    }
}
