package ru.obletro.byair.features.settings_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.NotificationsRoute;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.DelegateRegistry;
import unnamed.IntentActionsManager;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.NotificationPermissionChecker;
import unnamed.ResultLauncherImpl;
import unnamed.SettingsItemId;
import unnamed.SettingsItemIntent;
import unnamed.SettingsScreenFactory;
import unnamed.SettingsTabViewModel;
import unnamed.SettingsTabsStore;
import unnamed.SettingsTabsStoreWrapper;
import unnamed.UserLocationDelegate;

/**
 * The settings tab's notifications row: with notifications allowed it opens the tab's notification
 * settings screen; without, it sends the user to the system's notification settings of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabViewModelTest {

    private NavigationController tapNotificationsRow(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(allowed);
        NavigationController navigator = new NavigationController(KoinApplication.Companion.init().getKoin());
        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        AppDeps deps = new AppDeps(app.getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)),
                tracker, new NowDispatchers(), new MessageController(), () -> {}, new StateHolder() {}, navigator);
        SettingsScreenFactory factory = new SettingsScreenFactory();
        SettingsTabsStore reducer = new SettingsTabsStore(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                tracker, factory, app.getResources(), new NotificationPermissionChecker(app));
        UserLocationDelegate noLocation = new UserLocationDelegate() {
            @Override
            public kotlinx.coroutines.flow.Flow<Event> observeLocation() {
                return FlowKt.emptyFlow();
            }

            @Override
            public void stop() {
            }
        };
        SettingsTabViewModel vm = new SettingsTabViewModel(deps, factory,
                new SettingsTabsStoreWrapper(factory, Collections.emptyList(), reducer),
                new IntentActionsManager(app), null, noLocation, null, new DelegateRegistry(), null);

        vm.dispatch(new SettingsItemIntent(SettingsItemId.Notifications));
        ShadowLooper.idleMainLooper();
        return navigator;
    }

    @Test
    public void withNotificationsAllowedTheRowOpensTheNotificationSettingsScreen() {
        List<BackStackEntry> stack = tapNotificationsRow(true).getStateFlow().getValue().getBackStack();
        assertTrue(stack.get(0).getDestination() instanceof NotificationsRoute);
    }

    @Test
    public void withNotificationsOffTheRowOpensTheSystemsNotificationSettings() {
        List<BackStackEntry> stack = tapNotificationsRow(false).getStateFlow().getValue().getBackStack();
        assertTrue(stack.isEmpty());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
    }
}
