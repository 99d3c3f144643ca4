package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.core.ui.getNotificationsText
import ru.obletro.byair.core.ui.getReminderText
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsStoreCommand
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.ReminderRequestEffect
import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.uikit.TextSource

/** The notifications screen's state: its toolbar and its rows. */
class NotificationsState(
    val toolbarTitle: ToolbarState,
    val items: List<NotificationItem>,
) : ViewState

/** The rows of the notifications screen, as NotificationsContent draws them. */
sealed interface NotificationItem {

    class Header(val title: TextSource) : NotificationItem

    class ListHeader(val text: TextSource) : NotificationItem

    /** The two reminders before a flight; each row opens the reminder picker for its reminder. */
    class Reminders(val first: Reminder, val second: Reminder) : NotificationItem {
        class Reminder(val primary: TextSource, val secondary: TextSource, val value: NotificationReminder)
    }

    /** The notifications of the user's own flights (primary) and of friends' flights (secondary). */
    class Notifications(val primary: TextSource, val secondary: TextSource) : NotificationItem

    class Switch(val state: AppSwitchState, val primary: TextSource, val secondary: TextSource) : NotificationItem

    /** The system's notification settings, then the battery optimization and exact alarm rows where needed. */
    class SystemSettings(val first: Setting, val second: Setting?, val third: Setting?) : NotificationItem {
        class Setting(val primary: TextSource, val secondary: TextSource)
    }
}

/** What the notifications content sends. */
sealed interface NotificationsViewOutEvent {
    class BackClicked : NotificationsViewOutEvent
    class BatteryOptimizationClicked : NotificationsViewOutEvent
    class ExactAlarmClicked : NotificationsViewOutEvent
    class NotificationSettingsClicked : NotificationsViewOutEvent
    class PreferencesClicked : NotificationsViewOutEvent
    class FriendsPreferencesClicked : NotificationsViewOutEvent
    class AddReminderClicked : NotificationsViewOutEvent
    class ScreenResumed : NotificationsViewOutEvent
    class CancelReminder(val reminder: NotificationReminder) : NotificationsViewOutEvent
    class ScheduleReminder(val reminder: NotificationReminder) : NotificationsViewOutEvent
    class CompensationsClicked : NotificationsViewOutEvent
}

/**
 * What the notifications store takes: the view's events (one to one, NotificationsVm.onViewEvent),
 * the reminder picker's answer, the start and the loaded settings (NotificationsSettingsModel).
 */
sealed interface NotificationsEffect {

    sealed interface ViewEffect : NotificationsEffect {
        class BackClicked : ViewEffect
        class BatteryOptimizationClicked : ViewEffect
        class ExactAlarmClicked : ViewEffect
        class NotificationSettingsClicked : ViewEffect
        class PreferencesClicked : ViewEffect
        class FriendsPreferencesClicked : ViewEffect
        class AddReminderClicked : ViewEffect
        class ScreenResumed : ViewEffect
        class CancelReminder(val reminder: NotificationReminder) : ViewEffect
        class ScheduleReminder(val reminder: NotificationReminder) : ViewEffect
        class CompensationsClicked : ViewEffect
    }

    class ReminderResultEffect(val result: ReminderRequestEffect.ReminderResult) : NotificationsEffect
}

/** The view model's first event: it starts the loading. */
class InitEffect : NotificationsEffect

/** Maps the notifications screen's view events; the view model maps them itself (onViewEvent). */
class NotificationsEventMapper

/** Builds the notifications screen's state from the loaded settings and the reminders picked. */
class NotificationsStateBuilder(private val resources: Resources) {

    fun build(
        model: NotificationsSettingsModel,
        firstReminder: NotificationReminder,
        secondReminder: NotificationReminder,
        compensationsEnabled: Boolean,
    ): NotificationsState {
        val info = model.settings.dataOrNull()?.userNotificationsSettingsInfo
        val items = mutableListOf<NotificationItem>()
        if (info != null) {
            items += NotificationItem.ListHeader(TextSource.ResourceIdSource(R.string.common_flights_title))
            items += NotificationItem.Notifications(
                info.selfNotificationPreferences.notificationsType.getNotificationsText(),
                info.friendsNotificationPreferences.notificationsType.getNotificationsText(),
            )
            items += NotificationItem.Reminders(
                reminder(R.string.notifications_first_reminder_title, firstReminder),
                reminder(R.string.notifications_second_reminder_title, secondReminder),
            )
            // The compensations row shows while the remote flag allows compensations.
            if (model.isFlightCompensationsEnabled) {
                items += NotificationItem.ListHeader(TextSource.ResourceIdSource(R.string.common_services_title))
                items += NotificationItem.Switch(
                    AppSwitchState(compensationsEnabled),
                    TextSource.ResourceIdSource(R.string.flight_compensations_title),
                    TextSource.ResourceIdSource(R.string.notifications_compensations_text),
                )
            }
        }
        items += NotificationItem.ListHeader(TextSource.ResourceIdSource(R.string.notifications_section_system_settings))
        items += NotificationItem.SystemSettings(
            setting(R.string.notifications_preferences_title, R.string.notifications_preferences_text),
            if (model.isBatteryOptimizationEnabled) {
                setting(R.string.notifications_power_saving_title, R.string.notifications_power_saving_text)
            } else null,
            if (model.exactAlarmRequired) {
                setting(R.string.notifications_alarms_title, R.string.notifications_alarms_text)
            } else null,
        )
        return NotificationsState(ToolbarState(TextSource.ResourceIdSource(R.string.res_7f13020d)), items)
    }

    private fun reminder(title: Int, value: NotificationReminder) =
        NotificationItem.Reminders.Reminder(TextSource.ResourceIdSource(title), value.getReminderText(resources), value)

    private fun setting(title: Int, text: Int) =
        NotificationItem.SystemSettings.Setting(TextSource.ResourceIdSource(title), TextSource.ResourceIdSource(text))
}

/**
 * The notifications screen's reducer: the start loads the settings; the system settings rows, the
 * preferences and back go to the view model as news; a reminder row opens the picker with the other
 * reminder excluded; the picked reminder and the compensations switch are saved with the other
 * settings (UpdateSettings).
 */
class NotificationsReducer(
    private val stateBuilder: NotificationsStateBuilder,
) : BaseReducer<NotificationsState, NotificationsEffect, NotificationsStoreCommand, NotificationsEvent>() {

    private var model: NotificationsSettingsModel? = null
    private var firstReminder: NotificationReminder = NotificationReminder.None
    private var secondReminder: NotificationReminder = NotificationReminder.None
    private var compensationsEnabled = false

    // Whether the picker was opened for the first reminder or for the second one
    private var firstReminderMode = true

    override fun reduce(
        sink: CommandSink<NotificationsState, NotificationsStoreCommand, NotificationsEvent>,
        event: NotificationsEffect,
    ) {
        when (event) {
            is InitEffect -> sink.sendCommands(NotificationsStoreCommand.LoadNotificationsSettings())
            is NotificationsSettingsModel -> {
                model = event
                event.settings.dataOrNull()?.userNotificationsSettingsInfo?.let {
                    firstReminder = it.firstReminder
                    secondReminder = it.secondReminder
                    compensationsEnabled = it.notifyCompensations
                }
                sink.state = stateBuilder.build(event, firstReminder, secondReminder, compensationsEnabled)
            }
            is NotificationsEffect.ReminderResultEffect -> {
                if (firstReminderMode) firstReminder = event.result.type else secondReminder = event.result.type
                save(sink)
            }
            is NotificationsEffect.ViewEffect.BackClicked -> sink.sendEffects(NotificationsEvent.Opened())
            is NotificationsEffect.ViewEffect.BatteryOptimizationClicked -> sink.sendEffects(NotificationsEvent.Loaded())
            is NotificationsEffect.ViewEffect.ExactAlarmClicked -> sink.sendEffects(NotificationsEvent.Dismissed())
            is NotificationsEffect.ViewEffect.NotificationSettingsClicked -> sink.sendEffects(NotificationsEvent.Toggled())
            is NotificationsEffect.ViewEffect.PreferencesClicked -> sink.sendEffects(
                NotificationsEvent.OpenPreferences(
                    NotificationsPreferencesRoute.Params.MineParams(NotificationsPreferencesInit.From.Settings),
                ),
            )
            // The friends' row shows the friends' level, so it opens the friends' preferences.
            is NotificationsEffect.ViewEffect.FriendsPreferencesClicked -> sink.sendEffects(
                NotificationsEvent.OpenPreferences(
                    NotificationsPreferencesRoute.Params.FriendsParams(NotificationsPreferencesInit.From.Settings),
                ),
            )
            // The first reminder's row sends ScheduleReminder, the second's AddReminderClicked (the
            // two reminders may hold the same value, so the value can't tell the rows apart).
            is NotificationsEffect.ViewEffect.AddReminderClicked -> openPicker(sink, first = false)
            is NotificationsEffect.ViewEffect.ScheduleReminder -> openPicker(sink, first = true)
            is NotificationsEffect.ViewEffect.CompensationsClicked -> {
                compensationsEnabled = !compensationsEnabled
                save(sink)
            }
            is NotificationsEffect.ViewEffect.CancelReminder -> {
                if (event.reminder == firstReminder) firstReminder = NotificationReminder.None
                else if (event.reminder == secondReminder) secondReminder = NotificationReminder.None
                save(sink)
            }
            // Back from the system's settings: the settings are synced, and the battery and exact
            // alarm rows are read again with them.
            is NotificationsEffect.ViewEffect.ScreenResumed ->
                sink.sendCommands(NotificationsStoreCommand.SyncNotificationsSettings())
        }
    }

    private fun openPicker(
        sink: CommandSink<NotificationsState, NotificationsStoreCommand, NotificationsEvent>,
        first: Boolean,
    ) {
        firstReminderMode = first
        // The other reminder is excluded, so the picker can't give the same value twice.
        val (reminder, excluded) = if (first) firstReminder to secondReminder else secondReminder to firstReminder
        sink.sendEffects(NotificationsEvent.ReminderEdited(reminder, excluded))
    }

    private fun save(sink: CommandSink<NotificationsState, NotificationsStoreCommand, NotificationsEvent>) {
        model?.let { sink.state = stateBuilder.build(it, firstReminder, secondReminder, compensationsEnabled) }
        sink.sendCommands(NotificationsStoreCommand.UpdateSettings(compensationsEnabled, firstReminder, secondReminder))
    }
}

/** The notifications screen's store; its view model's first event starts the loading. */
class NotificationsStore(
    stateBuilder: NotificationsStateBuilder,
    commandHandlers: List<BaseFlowUseCase<in NotificationsStoreCommand, *, *>>,
) : MviFeature<NotificationsState, NotificationsEffect, NotificationsEvent> by Store(
    NotificationsState(ToolbarState(TextSource.ResourceIdSource(R.string.res_7f13020d)), emptyList()),
    emptyList(),
    commandHandlers,
    NotificationsReducer(stateBuilder),
)
