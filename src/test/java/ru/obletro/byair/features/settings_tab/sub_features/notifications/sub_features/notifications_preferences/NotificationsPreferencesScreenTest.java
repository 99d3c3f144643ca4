package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.norraren.android.R;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.NotificationsRoute;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.NotificationsVm;
import ru.obletro.domain.notifications.NotificationReminder;
import ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType;
import ru.obletro.i_settings.data.user.UserNotificationsSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.uikit.TextSource;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.NotificationsPreferencesEvent;
import unnamed.NotificationsPreferencesState;
import unnamed.NotificationsViewOutEvent;
import unnamed.PreferencesItem;
import unnamed.SettingsItemId;
import unnamed.SettingsItemIntent;
import unnamed.SettingsTabViewModel;

/**
 * The notifications preferences of the app's Koin, opened by the rows of the notifications screen
 * (which the settings tab opens): the
 * own flights' row opens the user's own preferences, the friends' row the friends' ones, each
 * showing its level from the user's settings; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPreferencesScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController navigator =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    private final UserSettingsStorage storage =
            koin.get(Reflection.getOrCreateKotlinClass(UserSettingsStorage.class), null, null);

    @After
    public void clearTheSettings() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear(c));
    }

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

    private static NotificationsType checked(NotificationsPreferencesVm vm) {
        if (!(vm.getState().getValue() instanceof NotificationsPreferencesState.Data)) return null;
        for (PreferencesItem item : ((NotificationsPreferencesState.Data) vm.getState().getValue()).getItems()) {
            if (item instanceof PreferencesItem.Preference && ((PreferencesItem.Preference) item).getCheckbox().isChecked()) {
                return ((PreferencesItem.Preference) item).getType();
            }
        }
        return null;
    }

    /** The preferences screen of the route on top, as NotificationsPreferencesScreen builds it. */
    private NotificationsPreferencesVm preferences(Scope scope) {
        NotificationsPreferencesRoute route = (NotificationsPreferencesRoute) top();
        return scope.get(Reflection.getOrCreateKotlinClass(NotificationsPreferencesVm.class), null,
                () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    private Scope scope(String id, Class<?> vm) {
        return koin.createScope(id, new TypeQualifier(Reflection.getOrCreateKotlinClass(vm)), null, null);
    }

    @Test
    public void theNotificationsRowsOpenTheOwnAndTheFriendsPreferences() throws InterruptedException {
        UserSettingsDTO defaults = new UserSettingsDTO();
        UserSettingsDTO settings = new UserSettingsDTO(defaults.getTemperatureUnit(), defaults.getDistanceUnit(),
                new UserNotificationsSettingsDTO(false, NotificationReminder.None.INSTANCE, NotificationReminder.None.INSTANCE,
                        NotificationsType.Basic.INSTANCE, false, NotificationsType.All.INSTANCE, false),
                defaults.getAppIconAlias(), defaults.getCurrency(), defaults.getCalendarSync());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set(settings, c));
        Scope tab = scope("settings-tab-preferences", SettingsTabViewModel.class);
        Scope notifications = scope("notifications-preferences", NotificationsVm.class);
        Scope own = scope("preferences-own", NotificationsPreferencesVm.class);
        Scope friends = scope("preferences-friends", NotificationsPreferencesVm.class);
        try {
            SettingsTabViewModel settingsTab = tab.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            settingsTab.dispatch(new SettingsItemIntent(SettingsItemId.Notifications));
            await("the notifications open", () -> top() instanceof NotificationsRoute);
            NotificationsVm screen = notifications.get(Reflection.getOrCreateKotlinClass(NotificationsVm.class), null, null);

            screen.onViewEvent(new NotificationsViewOutEvent.PreferencesClicked());
            await("the own preferences open", () -> top() instanceof NotificationsPreferencesRoute
                    && ((NotificationsPreferencesRoute) top()).getParams() instanceof NotificationsPreferencesRoute.Params.MineParams);
            NotificationsPreferencesVm mine = preferences(own);
            await("the own level shows", () -> checked(mine) == NotificationsType.Basic.INSTANCE);
            assertEquals(new TextSource.ResourceIdSource(R.string.common_my_flights), mine.getState().getValue().getTitle().getTitle());

            // Back from the preferences
            mine.onViewEvent(NotificationsPreferencesEvent.Back.INSTANCE);
            await("back leads to the notifications", () -> top() instanceof NotificationsRoute);

            screen.onViewEvent(new NotificationsViewOutEvent.FriendsPreferencesClicked());
            await("the friends' preferences open", () -> top() instanceof NotificationsPreferencesRoute
                    && ((NotificationsPreferencesRoute) top()).getParams() instanceof NotificationsPreferencesRoute.Params.FriendsParams);
            NotificationsPreferencesVm theirs = preferences(friends);
            await("the friends' level shows", () -> checked(theirs) == NotificationsType.All.INSTANCE);
        } finally {
            friends.close();
            own.close();
            notifications.close();
            tab.close();
        }
    }
}
