package ru.obletro.byair.features.settings_tab.sub_features.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.ReminderRequestEffect;
import ru.obletro.domain.notifications.NotificationReminder;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.NotificationItem;
import unnamed.NotificationsViewOutEvent;
import unnamed.SettingsItemId;
import unnamed.SettingsItemIntent;
import unnamed.SettingsTabViewModel;

/**
 * The notifications screen of the app's Koin, opened by the settings tab's notifications row: it
 * shows the user's reminders and the system settings rows; a reminder row opens the reminder picker
 * with the other reminder excluded, and the picked one shows; the system rows open the system's
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {

    private static final NotificationReminder ONE_HOUR = new NotificationReminder.Relative(TimeUnit.HOURS, 1);

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController navigator =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    private Object top() {
        List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
        // The current screen is the first entry.
        return stack.isEmpty() ? null : stack.get(0).getDestination();
    }

    private static <T> T item(NotificationsVm vm, Class<T> kind) {
        for (NotificationItem item : vm.getState().getValue().getItems()) {
            if (kind.isInstance(item)) return kind.cast(item);
        }
        return null;
    }

    private NotificationsVm screen(Scope scope) throws InterruptedException {
        NotificationsVm vm = scope.get(Reflection.getOrCreateKotlinClass(NotificationsVm.class), null, null);
        await("the settings show", () -> item(vm, NotificationItem.Reminders.class) != null);
        return vm;
    }

    private Scope scope(String id) {
        return koin.createScope(id, new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationsVm.class)), null, null);
    }

    @Test
    public void theNotificationsRowOpensTheScreenWithTheUsersReminders() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        Scope tab = koin.createScope("settings-tab-notifications",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        Scope scope = scope("notifications");
        try {
            SettingsTabViewModel settings = tab.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            settings.dispatch(new SettingsItemIntent(SettingsItemId.Notifications));
            await("the screen opens", () -> top() instanceof NotificationsRoute);

            NotificationsVm vm = screen(scope);
            NotificationItem.Reminders reminders = item(vm, NotificationItem.Reminders.class);
            assertEquals(NotificationReminder.None.INSTANCE, reminders.getFirst().getValue());
            assertEquals(NotificationReminder.None.INSTANCE, reminders.getSecond().getValue());
            assertTrue(item(vm, NotificationItem.SystemSettings.class) != null);
        } finally {
            scope.close();
            tab.close();
        }
    }

    @Test
    public void aReminderRowOpensThePickerAndThePickedReminderShows() throws InterruptedException {
        Scope scope = scope("notifications-reminder");
        try {
            NotificationsVm vm = screen(scope);
            // The second row, while both reminders are the same (none): the pick goes to the second one.
            vm.onViewEvent(new NotificationsViewOutEvent.AddReminderClicked());
            await("the picker opens", () -> top() instanceof ReminderRequestEffect);
            ReminderRequestEffect.ReminderRequestData request = ((ReminderRequestEffect) top()).getParams();
            assertEquals("RequestKeySelectReminder", request.getRequestKey());

            // The picker answers on the app's result bus.
            AppDeps picker = koin.get(Reflection.getOrCreateKotlinClass(AppDeps.class), null, null);
            picker.getResultLauncher().sendResult(request.getRequestKey(), new ReminderRequestEffect.ReminderResult(ONE_HOUR));
            await("the second reminder shows the pick",
                    () -> ONE_HOUR.equals(item(vm, NotificationItem.Reminders.class).getSecond().getValue()));
            assertEquals(NotificationReminder.None.INSTANCE, item(vm, NotificationItem.Reminders.class).getFirst().getValue());

            // The first row's picker leaves out the second reminder.
            vm.onViewEvent(new NotificationsViewOutEvent.ScheduleReminder(NotificationReminder.None.INSTANCE));
            await("the first picker opens", () -> top() instanceof ReminderRequestEffect
                    && ONE_HOUR.equals(((ReminderRequestEffect) top()).getParams().getExcludeReminder()));
        } finally {
            scope.close();
        }
    }

    @Test
    public void theSystemRowsOpenTheSystemsScreens() throws InterruptedException {
        Scope scope = scope("notifications-system");
        try {
            NotificationsVm vm = screen(scope);
            Application app = RuntimeEnvironment.getApplication();
            vm.onViewEvent(new NotificationsViewOutEvent.NotificationSettingsClicked());
            await("the notification settings open", () -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Shadows.shadowOf(app).getNextStartedActivity().getAction());

            vm.onViewEvent(new NotificationsViewOutEvent.BatteryOptimizationClicked());
            await("the battery optimization settings open", () -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            Intent battery = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, battery.getAction());
        } finally {
            scope.close();
        }
    }
}
