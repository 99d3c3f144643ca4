/*
 * Commands for location handling: start, stop, clear, updates and searches with an optional
 * location, and a timeout with a delay and an enabled flag.
 */
package unnamed

import android.location.Location

sealed interface LocationCommand {
    object Start: LocationCommand
    class Update(val location: Location?): LocationCommand
    class Search(val location: Location?, val query: String): LocationCommand
    object Clear : LocationCommand
    object Stop : LocationCommand
    class Timeout(val delayMillis: Long, val enabled: Boolean): LocationCommand
}
