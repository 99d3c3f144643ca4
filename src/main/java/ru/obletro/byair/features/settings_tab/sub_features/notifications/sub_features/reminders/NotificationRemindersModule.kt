package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.NotificationRemindersStateBuilder

/**
 * The reminder choice screen's definitions: its view model lives in the screen's scope and reads
 * its request from the route's bundle, which the screen passes as its one parameter.
 */
val notificationRemindersModule: Module = module {
    scope<NotificationRemindersVm> {
        scoped { NotificationRemindersStateBuilder(androidContext().resources) }
        scoped { (bundle: Bundle?) -> NotificationRemindersVm(get(), get(), ReminderRequestEffect.fromBundle(bundle!!)) }
    }
}
