package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import unnamed.NotificationRemindersState

/**
 * Puts a newly built state in place of the one shown.
 */
class ReplaceStateMutation(
    private val newState: NotificationRemindersState,
) : (NotificationRemindersState) -> NotificationRemindersState {
    override fun invoke(state: NotificationRemindersState): NotificationRemindersState = newState
}
