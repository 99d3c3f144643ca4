/*
 * Lists the closed set of notifications-preferences store commands. Only UpdateSettings carries
 * data, a NotificationsPreferences value, and the others have no fields.
 */
package pkg.d

import ru.obletro.domain.notifications.NotificationsPreferences

sealed interface NotificationsPreferencesStoreCommand {

    class LoadUserSettings : NotificationsPreferencesStoreCommand

    class UpdateSettings(
        val notificationsPreferences: NotificationsPreferences,
    ) : NotificationsPreferencesStoreCommand

    class SubscribeToUserProfile : NotificationsPreferencesStoreCommand

    class LoadProBannerState : NotificationsPreferencesStoreCommand
}
