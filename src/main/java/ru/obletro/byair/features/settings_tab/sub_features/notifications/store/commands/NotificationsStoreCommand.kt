/*
 * Defines the three commands the notifications store handles: loading settings, saving changed
 * settings, and syncing user settings.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands

import ru.obletro.domain.notifications.NotificationReminder

sealed interface NotificationsStoreCommand {
    class LoadNotificationsSettings : NotificationsStoreCommand

    /**
     * Always carries both reminders and the compensations switch together, even when only one
     * changed.
     */
    class UpdateSettings(
        val compensationsEnabled: Boolean,
        val firstReminder: NotificationReminder,
        val secondReminder: NotificationReminder
    ) : NotificationsStoreCommand

    class SyncNotificationsSettings : NotificationsStoreCommand
}
