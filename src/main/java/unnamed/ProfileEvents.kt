/*
 * Defines the events for a profile screen, split into results of loading work and user actions.
 * Loaded events carry Result values, so failures travel as data. Action events are plain markers,
 * except the one that holds a passenger selection type.
 */
package unnamed

import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.user.UserInfo

sealed interface ProfileEvents {

    sealed interface LoadedEvent : ProfileEvents {

        class UserInfoLoaded(val result: Result<UserInfo>) : LoadedEvent

        class NotificationsPreferencesResult(
            val result: Result<NotificationsPreferences>
        ) : LoadedEvent

        /**
         * Unlike NotificationsPreferencesResult, this pairs an optional preferences value with a
         * separate enabled flag.
         */
        class NotificationsPreferencesLoaded(
            val info: Result<Optional<NotificationsPreferences>>,
            val enabled: Boolean
        ) : LoadedEvent

        class InfoLoaded(val info: Result<ProfileInfo>) : LoadedEvent
    }

    sealed interface ActionEvents : ProfileEvents {
        class ActionRetry : ActionEvents
        class ActionNone : ActionEvents
        class ActionSave : ActionEvents
        class ActionClose : ActionEvents
        class ActionSetType(val type: PassengerSelectFragment.Selection.Type) : ActionEvents
    }
}
