package ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands

import unnamed.ReminderOption

/**
 * Commands for the notifications store; each handler is bound to one command class.
 */
sealed interface NotificationsStoreCommand {
    class LoadNotificationsSettings : NotificationsStoreCommand

    class UpdateSettings(
        val compensationsEnabled: Boolean,
        val firstReminder: ReminderOption,
        val secondReminder: ReminderOption
    ) : NotificationsStoreCommand

    class SyncNotificationsSettings : NotificationsStoreCommand
}
