/*
 * Wipes a user's cached flight statistics on logout by implementing the logout listener. One
 * invocation clears six storages in a fixed order: full, brief, share and map stats, then the
 * recap and flights storages. Each clear runs in its own safeExecute block.
 */
package ru.obletro.i_flight_stats

import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightBriefStatsStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsShareStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserMapStatsStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserStatsFlightsStorage
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapStorage

import unnamed.UserLogoutListener
import unnamed.safeExecute

internal class FlightStatsLogoutListener(
    private val fullStorage: UserFlightFullStatsStorage,
    private val briefStorage: UserFlightBriefStatsStorage,
    private val shareStorage: UserFlightStatsShareStorage,
    private val mapStatsStorage: UserMapStatsStorage,
    private val userStatsRecapStorage: UserStatsRecapStorage,
    private val statsFlightsStorage: UserStatsFlightsStorage
) : UserLogoutListener {

    // Each storage is cleared independently; a failure in one does not stop the rest.
    override suspend fun invoke() {
        safeExecute {
            // The first four storages take a string argument to clear, given empty here; the recap
            // and flights storages use clearAll instead.
            fullStorage.clear("")
        }
        safeExecute {
            briefStorage.clear("")
        }
        safeExecute {
            shareStorage.clear("")
        }
        safeExecute {
            mapStatsStorage.clear("")
        }
        safeExecute {
            userStatsRecapStorage.clearAll()
        }
        safeExecute {
            statsFlightsStorage.clearAll()
        }
    }
}
