/*
 * Keeps the notification settings screen as a set of SettingsItem values plus three flags, changes
 * them on events and rebuilds the whole screen list after each change. DataLoaded fills the set
 * from loaded settings. ReminderSelected and CompensationsToggle edit the set. The other clicks
 * only publish navigation commands, and SaveAndClose dispatches an UpdateSettings command before
 * closing. Each change to state goes through updateState, which builds a fresh list and assigns it
 * to sink.state. FirstReminderClick or SecondReminderClick sets firstReminderMode, which must
 * happen before ReminderSelected arrives because that flag decides which reminder the selection
 * replaces.
 */
package unnamed

import com.norraren.android.R

import kotlinx.coroutines.CoroutineScope

import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsStoreCommand

internal class NotificationsSettingsStore(
    coroutineScopeHolder: CoroutineScope,
    appStartupTracker: AppStartupTracker,
    private val dependencies: SettingsRepositoryHolder,
) : BaseStore(coroutineScopeHolder, appStartupTracker) {
    /**
     * Empty until DataLoaded brings non-null settings. The reminder handlers remove any item of
     * the same type before adding one, so at most one FirstReminder and one SecondReminder stay in
     * the set.
     */
    private var items = emptySet<SettingsItem>()
    /**
     * These three flags are overwritten on every DataLoaded and only decide which rows updateState
     * emits. compensationsVisible starts true, so the compensations section is shown unless
     * DataLoaded turns it off.
     */
    private var powerSavingEnabled: Boolean = false
    private var alarmsEnabled: Boolean = false
    private var compensationsVisible: Boolean = true

    // Whether the reminder selector was opened for the first reminder or for the second one
    private var firstReminderMode = true

    /**
     * Each branch either replaces items and calls updateState, or only emits commands through the
     * sink without touching state.
     */
    override fun handleEvent(sink: CommandSink, event: NotificationsEvent) {
        when (event) {
            is ReminderSelected -> {
                // Edits a copy and then reassigns the field, so the previous set is never mutated
                // in place.
                val newItems = items.toMutableSet()
                val selection = event.selection
                // The flag keeps the value from the last reminder click and starts as true, so a
                // selection that arrives without any click replaces the first reminder.
                if (firstReminderMode) {
                    // Removing by type before adding keeps a single FirstReminder even when the
                    // new one does not equal the old one.
                    newItems.removeAll { it is FirstReminder }
                    newItems.add(FirstReminder(selection.reminder))
                } else {
                    newItems.removeAll { it is SecondReminder }
                    newItems.add(SecondReminder(selection.reminder))
                }
                items = newItems
                // State is updated before the analytics event, so the list already shows the new
                // reminder when the event is logged.
                updateState(sink)
                val reminder = selection.reminder
                // Only Before reminders are logged. Their amount is turned into minutes by the
                // reminder's unit and narrowed to Int; other reminder kinds produce no event.
                if (reminder is Reminder.Before) {
                    logEvent(
                        ReminderChangedEvent(
                            firstReminderMode,
                            reminder.unit.toMinutes(reminder.amount).toInt(),
                        ),
                    )
                }
            }

            is NotificationsAction -> {
                // These actions publish navigation commands and leave items and the flags
                // unchanged, except CompensationsToggle, which edits the set.
                when (event) {
                    is PreferencesClick -> {
                        sink.publish(OpenNotificationPreferences())
                    }

                    is PowerSavingClick -> {
                        sink.publish(OpenPowerSavingSettings())
                    }

                    is AlarmsClick -> {
                        sink.publish(OpenAlarmsSettings())
                    }

                    is SaveAndClose -> {
                        // When no FirstReminder or SecondReminder is present, nothing is saved.
                        // After DataLoaded with null settings the set is empty, so only Close follows.
                        val first = items.firstOrNull { it is FirstReminder } as FirstReminder?
                        val second = items.firstOrNull { it is SecondReminder } as SecondReminder?
                        if (first != null && second != null) {
                            sink.dispatch(
                                NotificationsStoreCommand.UpdateSettings(
                                    compensationsEnabled = items.any { it is CompensationsItem },
                                    firstReminder = first.reminder,
                                    secondReminder = second.reminder,
                                ),
                            )
                        }
                        sink.publish(Close())
                    }

                    is CompensationsToggle -> {
                        // CompensationsItem is checked by membership, so the toggle flips its
                        // presence. When it is absent, it is added and true is logged; when
                        // present, it is removed and false is logged.
                        val oldValue = items.contains(CompensationsItem)
                        val newItems = items.toMutableSet()
                        if (oldValue) newItems.remove(CompensationsItem) else newItems.add(CompensationsItem)
                        items = newItems
                        // Here the event is logged before updateState, the reverse of the order in
                        // ReminderSelected.
                        logEvent(CompensationsToggledEvent(!oldValue))
                        updateState(sink)
                    }

                    is SelfNotificationsClick -> {
                        sink.publish(OpenScreen(SelfNotificationsScreen(OpenSource.Settings)))
                    }

                    is FriendsNotificationsClick -> {
                        sink.publish(OpenScreen(FriendsNotificationsScreen(OpenSource.Settings)))
                    }

                    is FirstReminderClick -> {
                        // Records that the coming selection belongs to the first reminder. The
                        // second reminder, or Reminder.Disabled when there is none, is passed as
                        // excluded.
                        firstReminderMode = true
                        val secondReminder =
                            items
                                .filterIsInstance<SecondReminder>()
                                .firstOrNull()
                                ?.reminder
                                ?: Reminder.Disabled
                        sink.publish(
                            OpenReminderSelector(
                                selected = event.value,
                                excluded = secondReminder,
                            ),
                        )
                    }

                    is SecondReminderClick -> {
                        // Mirrors FirstReminderClick: the next selection replaces the second
                        // reminder, and the first reminder is passed as excluded.
                        firstReminderMode = false
                        val firstReminder =
                            items
                                .filterIsInstance<FirstReminder>()
                                .firstOrNull()
                                ?.reminder
                                ?: Reminder.Disabled
                        sink.publish(
                            OpenReminderSelector(
                                selected = event.value,
                                excluded = firstReminder,
                            ),
                        )
                    }
                }
            }

            is DataLoaded -> {
                // When this yields null, items becomes empty, and updateState then renders only
                // the toolbar with an empty list.
                val settings = event.settings.dataValue(null)
                val items: Set<SettingsItem> =
                    if (settings == null) {
                        emptySet()
                    } else {
                        // Builds one item for each notification type and one for each reminder.
                        // CompensationsItem is added only when compensationsEnabled is true, which
                        // is why its presence stands for the switch state.
                        buildSet {
                            add(SelfNotifications(settings.info.selfNotifications.type))
                            add(FriendsNotifications(settings.info.friendsNotifications.type))
                            if (settings.info.compensationsEnabled) {
                                add(CompensationsItem)
                            }
                            add(FirstReminder(settings.info.firstReminder))
                            add(SecondReminder(settings.info.secondReminder))
                        }
                    }
                // The flags are replaced even when settings are null, so a later updateState uses
                // the new flags.
                this.powerSavingEnabled = event.powerSavingEnabled
                this.alarmsEnabled = event.alarmsEnabled
                this.compensationsVisible = event.compensationsVisible
                // The local items shadows the field, so the field is assigned through this.
                this.items = items.toSet()
                updateState(sink)
            }
        }
    }

    /**
     * Copies the fields into locals and builds the list from scratch. Everything below is added
     * only when both SelfNotifications and FriendsNotifications are in the set; otherwise the
     * state holds only the toolbar and an empty list.
     */
    private fun updateState(sink: CommandSink) {
        val items = items
        val powerSavingEnabled = powerSavingEnabled
        val alarmsEnabled = alarmsEnabled
        val compensationsVisible = compensationsVisible
        // Despite the name, this local holds the formatter taken from the dependencies holder, and
        // it is passed to ReminderMapper for both reminders.
        val dependencies = dependencies.formatter
        val listItems = mutableListOf<ListItem>()

        val selfNotifications = items.filterIsInstance<SelfNotifications>().firstOrNull()
        if (selfNotifications != null) {
            val friendsNotifications = items.filterIsInstance<FriendsNotifications>().firstOrNull()
            if (friendsNotifications != null) {
                listItems.add(SpacerData(16))
                listItems.add(TitleData(StringResource(R.string.common_flights_title)))
                listItems.add(SpacerData(6))
                listItems.add(
                    NotificationCounts(
                        selfType = IconResolver.alertLabelRes(selfNotifications.type),
                        friendsType = IconResolver.alertLabelRes(friendsNotifications.type),
                    ),
                )
                listItems.add(SpacerData(14))
                // A missing reminder item is shown as Reminder.Disabled rather than skipping the
                // row, so the reminders row always has two entries.
                val firstReminder = items.filterIsInstance<FirstReminder>().firstOrNull()?.reminder ?: Reminder.Disabled
                val secondReminder = items.filterIsInstance<SecondReminder>().firstOrNull()?.reminder ?: Reminder.Disabled
                listItems.add(
                    RemindersRow(
                        ReminderItem(
                            StringResource(R.string.notifications_first_reminder_title),
                            reminder = ReminderMapper.toReminderUi(
                                firstReminder,
                                dependencies,
                            ),
                            value = firstReminder,
                        ),
                        ReminderItem(
                            StringResource(R.string.notifications_second_reminder_title),
                            reminder = ReminderMapper.toReminderUi(
                                secondReminder,
                                dependencies,
                            ),
                            value = secondReminder,
                        ),
                    ),
                )

                // The services section appears only when compensationsVisible is true. Its switch
                // is on exactly when CompensationsItem is in the set.
                if (compensationsVisible) {
                    listItems.add(SpacerData(20))
                    listItems.add(TitleData(StringResource(R.string.common_services_title)))
                    listItems.add(SpacerData(6))
                    listItems.add(
                        CompensationsRow(
                            ToggleState(items.contains(CompensationsItem)),
                            StringResource(R.string.common_flight_compensations_title),
                            StringResource(R.string.notifications_compensations_text),
                        ),
                    )
                }

                listItems.add(SpacerData(20))
                listItems.add(
                    TitleData(
                        title = StringResource(
                            R.string.notifications_section_system_settings,
                        ),
                    ),
                )
                listItems.add(SpacerData(6))
                // The preferences entry is always present. The power saving and alarms entries are
                // null unless their flags are true, so SystemSettings receives null for hidden
                // rows.
                val preferencesItem = SystemSettingEntry(
                    StringResource(R.string.notifications_preferences_title),
                    StringResource(R.string.notifications_preferences_text),
                )
                val powerSavingStatus = if (powerSavingEnabled) {
                    SystemSettingEntry(
                        StringResource(R.string.notifications_power_saving_title),
                        StringResource(R.string.notifications_power_saving_text),
                    )
                } else null
                val alarmsStatus = if (alarmsEnabled) {
                    SystemSettingEntry(
                        StringResource(R.string.notifications_alarms_title),
                        StringResource(R.string.notifications_alarms_text),
                    )
                } else null
                listItems.add(
                    SystemSettings(
                        main = preferencesItem,
                        powerSaving = powerSavingStatus,
                        alarms = alarmsStatus,
                    ),
                )
            }
        }

        // Copying to a read-only list keeps the published state from sharing the mutable builder
        // list.
        val itemList = listItems.toList()
        val toolbar = ToolbarModel(title = StringResource(R.string.common_notifications_title))
        val state = NotificationsState(toolbar, itemList)

        // The whole state object is replaced in one assignment, so each update publishes a
        // complete list.
        sink.state = state
    }
}
