package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType;
import ru.obletro.i_settings.api.SettingsApi;
import ru.obletro.i_settings.api.request.UpdateNotificationsSettingsRequest;
import ru.obletro.i_settings.data.user.UserSettingsDTO;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import unnamed.NotificationsPreferencesEvent;
import unnamed.NotificationsPreferencesInit;
import unnamed.NotificationsPreferencesState;
import unnamed.PreferencesItem;

/**
 * The friends' flights' preferences of the app's Koin save a picked level through SettingsApi as the
 * friends' level (the own flights' stay unsent), show it checked and store it in the user's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPreferencesSaveTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final UserSettingsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserSettingsStorage.class), null, null);
    private final List<UpdateNotificationsSettingsRequest> sent = new CopyOnWriteArrayList<>();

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

    private static PreferencesItem.Preference row(NotificationsPreferencesVm vm, NotificationsType type) {
        if (!(vm.getState().getValue() instanceof NotificationsPreferencesState.Data)) return null;
        for (PreferencesItem item : ((NotificationsPreferencesState.Data) vm.getState().getValue()).getItems()) {
            if (item instanceof PreferencesItem.Preference && ((PreferencesItem.Preference) item).getType() == type) {
                return (PreferencesItem.Preference) item;
            }
        }
        return null;
    }

    private NotificationsType storedFriendsLevel() {
        try {
            UserSettingsDTO stored = (UserSettingsDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> unnamed.DataStorageKt.loadNotNull(storage, c));
            return stored == null ? null : stored.getNotifications().getFriendsNotifications();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aPickedFriendsLevelIsSavedAsTheFriendsLevel() throws InterruptedException {
        Object api = Proxy.newProxyInstance(SettingsApi.class.getClassLoader(), new Class<?>[]{SettingsApi.class}, (proxy, method, args) -> {
            assertEquals("updateNotificationsSettings", method.getName());
            sent.add((UpdateNotificationsSettingsRequest) args[0]);
            return Unit.INSTANCE;
        });
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SettingsApi.class), null, (scope, parameters) -> api, Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        NotificationsPreferencesRoute route = new NotificationsPreferencesRoute(
                new NotificationsPreferencesRoute.Params.FriendsParams(NotificationsPreferencesInit.From.Settings));
        Scope scope = koin.createScope("preferences-friends-save",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationsPreferencesVm.class)), null, null);
        try {
            NotificationsPreferencesVm vm = scope.get(Reflection.getOrCreateKotlinClass(NotificationsPreferencesVm.class), null,
                    () -> ParametersHolderKt.parametersOf(route.getArgs()));
            await("the levels show", () -> row(vm, NotificationsType.Basic.INSTANCE) != null);
            vm.onViewEvent(new NotificationsPreferencesEvent.PreferenceClick(row(vm, NotificationsType.Basic.INSTANCE)));

            await("the picked level shows checked", () -> !sent.isEmpty()
                    && row(vm, NotificationsType.Basic.INSTANCE).getCheckbox().isChecked()
                    && row(vm, NotificationsType.Basic.INSTANCE).getState() == PreferencesItem.State.Enabled);
            assertEquals("basic", sent.get(0).getFriendsNotifications().getType());
            assertNull(sent.get(0).getSelfNotifications());
            await("the friends' level is stored", () -> storedFriendsLevel() == NotificationsType.Basic.INSTANCE);
        } finally {
            scope.close();
        }
    }
}
