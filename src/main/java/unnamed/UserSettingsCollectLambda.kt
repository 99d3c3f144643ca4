/*
 * Emits exactly one Loaded event. It holds the first value of the user settings flow, or null if
 * the flow completes empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class UserSettingsCollectLambda(private val owner: SettingsSource) {
    suspend fun invoke(outerCollector: FlowCollector<ChangeUnitsMainEvent>) {
        val flow = owner.getUserSettingsUseCase()
        val settingsResult = flow.firstOrNull()
        outerCollector.emit(ChangeUnitsMainEvent.SettingsLoadEvent.Loaded(settingsResult))
    }
}
