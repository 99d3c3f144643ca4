package ru.obletro.byair.features.settings_tab.sub_features.notifications

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsLoadDataCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsSyncDataCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsUpdateSettingsCommandHandler
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.ExactAlarmChecker
import unnamed.NotificationsStore
import unnamed.NotificationsStateBuilder
import unnamed.ViewModelHolder

/**
 * The notifications screen's definitions (NotificationsRoute, which the settings tab's notifications
 * row opens), in its screen's scope: the view model over the store that loads the user's
 * notification settings with the device's battery and exact alarm state, saves a picked reminder or
 * the compensations switch through SettingsApi and syncs the settings when the screen resumes.
 */
val notificationsModule: Module = module {
    scope<NotificationsVm> {
        scoped { NotificationsStateBuilder(androidContext().resources) }
        scoped {
            NotificationsStore(
                get(),
                listOf(
                    NotificationsLoadDataCommandHandler(GetUserSettingsUseCase(get()), ExactAlarmChecker(androidContext()), ViewModelHolder(get())),
                    NotificationsUpdateSettingsCommandHandler(get(), get(), get()),
                    NotificationsSyncDataCommandHandler(get()),
                ),
            )
        }
        scoped { NotificationsVm(get(), get(), get(), get()) }
    }
}
