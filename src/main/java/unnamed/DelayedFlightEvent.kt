/*
 * Waits five seconds, then logs FirstFlightView for index 0 and FlightStatsOpened otherwise.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend inline fun AppReviewManager.runDelayedFlightEvent(index: Int) {
	delay(5000)
	logFlightEvent(if (index == 0) FlightEvent.FirstFlightView else FlightEvent.FlightStatsOpened)
}
