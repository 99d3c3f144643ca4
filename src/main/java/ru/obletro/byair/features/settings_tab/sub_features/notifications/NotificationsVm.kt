/*
 * Runs the notifications settings screen on the base TEA view model. UI events become effects,
 * which are dispatched to the store. The NotificationsEvent commands that come back are carried
 * out by opening system settings screens or navigating. Reminder editing is a round trip:
 * ReminderEdited sends a request under "RequestKeySelectReminder", and the matching result
 * collected in init is dispatched back as ReminderResultEffect.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.ReminderRequestEffect
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.NotificationsEventMapper
import unnamed.IntentActionsManager
import unnamed.InitEffect
import unnamed.NotificationsEffect
import unnamed.NotificationsEvent
import unnamed.NotificationsState
import unnamed.NotificationsStore
import unnamed.NotificationsViewOutEvent
import unnamed.RequestResultData
import unnamed.NotificationsStateBuilder
import unnamed.ToolbarState
import unnamed.navigateTo
import unnamed.navigateBack

class NotificationsVm(
    deps: AppDeps,
    store: NotificationsStore,
    stateBuilder: NotificationsStateBuilder,
    private val intentActionsManager: IntentActionsManager,
) : BaseTeaAppVm<NotificationsState, NotificationsEffect, NotificationsEvent>(
    NotificationsState(
        ToolbarState(
            TextSource.ResourceIdSource(2131952141)
        ),
        emptyList(),
    ),
    deps,
    store,
) {

    private val eventMapper = NotificationsEventMapper()

    init {
        // This key must match the one sent with the ReminderEdited request and the one checked in
        // handleRequestResult.
        registerRequestKeys("RequestKeySelectReminder")
        launchLoop {
            // Every router result is forwarded to handleRequestResult, which filters by key.
            results().collect(::handleRequestResult)
        }
        dispatch(InitEffect())
    }

    private fun handleRequestResult(result: RequestResultData) {
        // Only the reminder key is handled. The cast assumes that data sent under this key is a
        // ReminderRequestEffect.ReminderResult, and any other type throws ClassCastException.
        if (result.key == "RequestKeySelectReminder") {
            dispatch(NotificationsEffect.ReminderResultEffect(
                result.data as ReminderRequestEffect.ReminderResult
            ))
        }
    }

    /**
     * Performs side effects only and never changes state here. Each command either launches a
     * system settings screen or calls the router.
     */
    override suspend fun handleEffect(command: NotificationsEvent) {
        when (command) {
            is NotificationsEvent.Loaded -> {
                try {
                    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                    // Android requires NEW_TASK when startActivity is called from a context that
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intentActionsManager.context.startActivity(intent)
                } catch (e: Throwable) {
                    handleError(e)
                }
            }
            is NotificationsEvent.Dismissed -> {
                val context = intentActionsManager.context
                try {
                    // The exact-alarm settings action exists only from API level S, so on older
                    // devices Dismissed does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        // The package URI scopes the settings screen to this app's own permission.
                        intent.data = Uri.parse("package:${context.packageName}")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                } catch (e: Throwable) {
                    handleError(e)
                }
            }
            is NotificationsEvent.Toggled -> intentActionsManager.openNotificationSettings(::handleError)

            is NotificationsEvent.Opened -> deps.router.navigateBack(true)
            is NotificationsEvent.OpenPreferences -> {
                deps.router.navigateTo(NotificationsPreferencesRoute(command.params))
            }
            is NotificationsEvent.ReminderEdited -> {
                // The key, the reminder and the reminder to exclude travel with the request. The
                // answer returns through results() under the same key.
                deps.router.navigateTo(ReminderRequestEffect(
                    ReminderRequestEffect.ReminderRequestData(
                        "RequestKeySelectReminder",
                        command.reminder,
                        command.excludeReminder,
                    ),
                ))
            }
        }
    }

    /**
     * Maps each view event one-to-one to the ViewEffect of the same name and dispatches it.
     * CancelReminder and ScheduleReminder carry their reminder along.
     */
    fun onViewEvent(event: NotificationsViewOutEvent) {
        val effect = when (event) {
            is NotificationsViewOutEvent.BackClicked -> NotificationsEffect.ViewEffect.BackClicked()
            is NotificationsViewOutEvent.BatteryOptimizationClicked -> NotificationsEffect.ViewEffect.BatteryOptimizationClicked()
            is NotificationsViewOutEvent.ExactAlarmClicked -> NotificationsEffect.ViewEffect.ExactAlarmClicked()
            is NotificationsViewOutEvent.NotificationSettingsClicked -> NotificationsEffect.ViewEffect.NotificationSettingsClicked()
            is NotificationsViewOutEvent.PreferencesClicked -> NotificationsEffect.ViewEffect.PreferencesClicked()
            is NotificationsViewOutEvent.FriendsPreferencesClicked -> NotificationsEffect.ViewEffect.FriendsPreferencesClicked()
            is NotificationsViewOutEvent.AddReminderClicked -> NotificationsEffect.ViewEffect.AddReminderClicked()
            is NotificationsViewOutEvent.ScreenResumed -> NotificationsEffect.ViewEffect.ScreenResumed()
            is NotificationsViewOutEvent.CancelReminder -> NotificationsEffect.ViewEffect.CancelReminder(event.reminder)
            is NotificationsViewOutEvent.ScheduleReminder -> NotificationsEffect.ViewEffect.ScheduleReminder(event.reminder)
            is NotificationsViewOutEvent.CompensationsClicked -> NotificationsEffect.ViewEffect.CompensationsClicked()
        }
        dispatch(effect)
    }

    /** Back (the system's) leaves the screen as the toolbar's back does. */
    fun onBackPressed(): Boolean {
        onViewEvent(NotificationsViewOutEvent.BackClicked())
        // Returns true on every press, whatever the store later does with BackClicked.
        return true
    }

    companion object
}
