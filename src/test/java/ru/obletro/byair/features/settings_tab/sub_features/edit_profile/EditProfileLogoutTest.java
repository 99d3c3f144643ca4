package ru.obletro.byair.features.settings_tab.sub_features.edit_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.api.response.AuthTokenResponseObj;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.repository.UserDeviceIdRepository;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.DataStorageKt;
import unnamed.ViewEvent;

/**
 * Logging out from the edit profile screen, as the app's modules give its view model: the confirmed
 * log out reaches the server's logout, the stored user is cleared by the logout listeners, a new
 * anonymous token replaces the user's, and the user data sync runs after it (the server answers
 * nothing else here, so no anonymous profile is stored).
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileLogoutTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
    private final AuthTokenPreferencesStorage tokens =
            koin.get(Reflection.getOrCreateKotlinClass(AuthTokenPreferencesStorage.class), null, null);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void serve(Class<T> type, Object api) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> api, Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    /** A server that answers the calls named in pairs (name, answer) and fails every other. */
    private <T> T server(Class<T> type, Object... answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            for (int i = 0; i < answers.length; i += 2) {
                if (method.getName().equals(answers[i])) return answers[i + 1];
            }
            throw new IllegalStateException("offline");
        }));
    }

    @After
    public void clearTheUserAndTheToken() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.clear(c));
    }

    private void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(what + ", calls: " + calls, condition.get());
    }

    private Object storedUser() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.firstOrNull(dao.observeUser(), c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aConfirmedLogOutClearsTheStoredUser() throws InterruptedException {
        serve(AuthApi.class, server(AuthApi.class, "logout", Unit.INSTANCE,
                "getAuthTokenAnon", new TransformableApiResponse<>(new AuthTokenResponseObj("anon-token"))));
        serve(UserApi.class, server(UserApi.class));
        // The device's id comes from Play services' Block Store, which the test's host has not.
        serve(UserDeviceIdRepository.class, server(UserDeviceIdRepository.class, "get", "device-1"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.set(new AuthTokenPreferencesDTO("user-token"), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        Scope scope = koin.createScope("edit-profile-logout",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(EditProfileVm.class)), null, null);
        try {
            EditProfileVm vm = scope.get(Reflection.getOrCreateKotlinClass(EditProfileVm.class), null, null);
            vm.onViewEvent(ViewEvent.OnLogOutClick.INSTANCE);
            ShadowLooper.idleMainLooper();
            vm.sendResult("RequestKeyConfirmLogout", CommonAlertRoute.AlertResult.Positive.INSTANCE);

            await("the sync runs after the new token", () -> calls.contains("getAuthTokenAnon")
                    && calls.lastIndexOf("getSelfProfile") > calls.indexOf("getAuthTokenAnon"));
            assertNull(storedUser());
            assertEquals("anon-token", ((AuthTokenPreferencesDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> DataStorageKt.loadNotNull(tokens, c))).getToken());
            assertTrue(calls.contains("logout") && calls.indexOf("logout") < calls.indexOf("getAuthTokenAnon"));
        } finally {
            scope.close();
        }
    }
}
