/*
 * Merges two request results and a stored settings result into one FlightUpdate event, whether
 * each result succeeded or failed.
 */
package unnamed

import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.RequestResult as Result2

class FlowCombineLambda(
    private val settingsFlow: Result2<UserSettingsInfo>
) : Function2<Result2<*>, Result2<*>, FavoriteChangeEvents.Event> {

    override fun invoke(first: Result2<*>, second: Result2<*>): FavoriteChangeEvents.Event {
        // Evaluated without using the outcome
        if (!(first is Result2.Failure && first.error is ServerException)) {
            second is Result2.Failure
        }
        // Both inputs go in as given, so failures, including a ServerException in first, reach
        // whoever handles the event.
        return FavoriteChangeEvents.Event.FlightUpdate(
            settingsFlow,
            first,
            second
        )
    }
}
