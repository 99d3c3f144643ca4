/*
 * View model for picking a notification reminder. It starts from a toolbar and an empty list, and
 * keeps the selected reminder in currentType. On each reminder tap it sends that choice back under
 * the caller's request key. It then rebuilds the state through stateBuilder, which also receives
 * the reminder to exclude.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.uikit.TextSource.ResourceIdSource
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.NotificationRemindersState
import unnamed.NotificationRemindersStateBuilder
import unnamed.NotificationRemindersViewOutEvent
import unnamed.ToolbarState

class NotificationRemindersVm(
    deps: AppDeps,
    val stateBuilder: NotificationRemindersStateBuilder,
    val params: ReminderRequestEffect.ReminderRequestData,
) : BaseAppVm<NotificationRemindersState, ViewModelEvent>(
    NotificationRemindersState(
        ToolbarState(ResourceIdSource(2131952977)),
        emptyList(),
    ),
    deps,
) {
    /**
     * Starts from the caller's value and is overwritten on each reminder click, before the result
     * is sent and the state is rebuilt.
     */
    var currentType: NotificationReminder = params.currentType

    init {
        // Property initializers run before init blocks in declaration order, so currentType is
        // already set when this mutation receives the view model.
        updateState(InitialMutation(this))
    }

    fun onViewEvent(event: NotificationRemindersViewOutEvent) {
        when (event) {
            is NotificationRemindersViewOutEvent.BackClick -> launchSafe(BackAction(this)::invoke)
            is NotificationRemindersViewOutEvent.ReminderClick -> {
                currentType = event.reminder
                // Hands the chosen reminder back to the caller, then rebuilds the list around it
                sendResult(params.requestKey, ReminderRequestEffect.ReminderResult(currentType))
                // The rebuild runs in a coroutine, so sendResult has already been called before
                // the list is rebuilt; stateBuilder gets the new choice together with the excluded
                // reminder.
                launch {
                    val state = stateBuilder.build(currentType, params.excludeReminder)
                    updateState(ReplaceStateMutation(state))
                }
            }
        }
    }
}
