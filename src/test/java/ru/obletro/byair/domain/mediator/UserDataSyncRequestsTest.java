package ru.obletro.byair.domain.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.feature_request.SyncUserDataRequest;
import ru.obletro.i_user.api.UserApi;
import unnamed.AppScope;
import unnamed.RequestResult;
import unnamed.UpdateUserSubscriptionStatusRequest;

/**
 * The user data sync's requests as the app's Koin gives them, while the subscriptions SDK is not
 * configured (no process start configures it here) and the server answers nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataSyncRequestsTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
    private final AuthTokenPreferencesStorage tokens =
            koin.get(Reflection.getOrCreateKotlinClass(AuthTokenPreferencesStorage.class), null, null);

    private void storeASubscriber() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", true, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
    }

    @After
    public void clearTheUserAndTheToken() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.clear(c));
    }

    @Test
    public void aFailedSubscriptionReadKeepsTheStoredFlag() throws InterruptedException {
        storeASubscriber();
        UpdateUserSubscriptionStatusRequest request =
                koin.get(Reflection.getOrCreateKotlinClass(UpdateUserSubscriptionStatusRequest.class), null, null);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> request.invoke(true, c));

        assertTrue(String.valueOf(result), result instanceof RequestResult.Failure);
        UserDTO user = (UserDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.firstOrNull(dao.observeUser(), c));
        assertTrue(user.isSubscriber());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void theSyncOfALoggedInUserEndsWhileTheSubscriptionsSdkIsNotConfigured() throws Exception {
        UserApi offline = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
                (proxy, method, args) -> { throw new IllegalStateException("offline"); });
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(UserApi.class), null, (scope, parameters) -> offline, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        storeASubscriber();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tokens.set(new AuthTokenPreferencesDTO("user-token"), c));
        SyncUserDataRequest sync = koin.get(Reflection.getOrCreateKotlinClass(SyncUserDataRequest.class), null, null);

        // The frameworks step logs the SDK in with the stored user's id; the SDK is waited for in
        // the app's scope, so the sync itself ends.
        CompletableFuture<Object> result = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> sync.invoke(c));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });

        try {
            assertEquals(new RequestResult.Success<>(kotlin.Unit.INSTANCE), result.get(10, TimeUnit.SECONDS));
        } finally {
            // The SDK's wait stays in the app's scope; it ends with this test.
            JobKt.cancelChildren(AppScope.INSTANCE.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
        }
    }
}
