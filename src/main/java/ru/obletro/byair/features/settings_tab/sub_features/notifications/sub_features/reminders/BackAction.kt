package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import unnamed.navigateBack

class BackAction(
    val viewModel: NotificationRemindersVm,
) {
    /**
     * Leaves the reminder choice through the router.
     */
    suspend operator fun invoke() {
        viewModel.deps.router.navigateBack(false)
    }
}
