/*
 * Asks the repository for stops in the Recent category and wraps each list the flow emits in a
 * RecentsResult.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NearestStopLoader(
    private val source: AirportsRepository,
) : RecentStopLoader() {
    override suspend fun load(): Flow<RecentsResult> {
        val recents = source.recents(RecentCategory.Recent)

        return recents.map { recentStops ->
            RecentsResult(
                recents = recentStops,
            )
        }
    }
}
