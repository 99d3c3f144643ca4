package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import unnamed.NotificationRemindersState

/**
 * The first state: the list built around the reminder the caller had chosen.
 */
class InitialMutation(
    private val viewModel: NotificationRemindersVm,
) : (NotificationRemindersState) -> NotificationRemindersState {
    override fun invoke(state: NotificationRemindersState): NotificationRemindersState =
        viewModel.stateBuilder.build(viewModel.currentType, viewModel.params.excludeReminder)
}
