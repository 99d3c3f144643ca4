package ru.obletro.byair.domain.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_friends.FriendApiAnswers;
import ru.obletro.i_friends.api.response.FriendFlightsResponseObj;
import ru.obletro.i_friends.api.response.FriendTripResponseObj;
import ru.obletro.i_friends.use_case.ObserveAllFriendsTripsUseCase;
import ru.obletro.i_notifications.service.FcmPushService;
import ru.obletro.network.common_response.CommonDistanceResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.FriendApi;
import unnamed.RequestResult;

/**
 * The friends' flights push as the push service gets it, with the app's Koin: it starts the friends'
 * flights worker, which stores the trips that the server gives for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsFlightsUpdatedWorkerTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final Context context = RuntimeEnvironment.getApplication();

    private <T> T get(Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Before
    public void serverAndWorkManager() {
        FriendApi api = new FriendApiAnswers() {
            @Override
            public Object getFlights(Continuation c) {
                return new TransformableApiResponse<>(new FriendFlightsResponseObj(List.of(new FriendTripResponseObj(
                        5L, LocalDate.of(2026, 12, 20), "Lisbon", 150L, List.of(), null, null, new CommonDistanceResponseObj(1200, "km")))));
            }
        };
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FriendApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(context, new Configuration.Builder()
                .setDefaultProcessName(android.app.Application.getProcessName())
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build()));
    }

    @After
    public void clearTheStores() throws InterruptedException {
        AuthTokenPreferencesStorage token = get(AuthTokenPreferencesStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> token.clear(c));
        WorkManagerImpl.setDelegate(null);
    }

    /** The phone is online: WorkManager's network watchers (the worker needs a connection) hear it. */
    private void online() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
        // WorkManager's network watcher is one per process: registered with the connectivity manager of
        // the test that first had network-bound work (a test that leaves its work pending keeps it), so
        // it may not be this test's. It hears the connection directly.
        try {
            java.lang.reflect.Field shared = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getField("INSTANCE");
            shared.setAccessible(true);
            ((ConnectivityManager.NetworkCallback) shared.get(null)).onCapabilitiesChanged(network, capabilities);
        } catch (ReflectiveOperationException e) {
            // A WorkManager without it: this test's connectivity manager's watchers heard it above.
        }
    }

    private String workStates() {
        try {
            return WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork("ru.obletro.byair.domain.friends.FriendsFlightsUpdatedWorker").get(1, TimeUnit.SECONDS).toString();
        } catch (Exception e) {
            return e.toString();
        }
    }

    private boolean workFinished() {
        online();
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork("ru.obletro.byair.domain.friends.FriendsFlightsUpdatedWorker").get(1, TimeUnit.SECONDS);
            return !infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished());
        } catch (Exception e) {
            return false;
        }
    }

    private static void await(String what, Supplier<Boolean> condition, Supplier<String> seen) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(what + ": " + seen.get(), condition.get());
    }

    @Test
    public void theFriendsFlightsPushStoresTheFriendsTrips() throws InterruptedException {
        AuthTokenPreferencesStorage token = get(AuthTokenPreferencesStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> token.set(new AuthTokenPreferencesDTO("t0k3n"), c));
        Bundle data = new Bundle();
        data.putString("type", "friends_flights_updated");

        FcmPushService service = Robolectric.buildService(FcmPushService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        await("the worker ends", this::workFinished, this::workStates);
        ObserveAllFriendsTripsUseCase observe = get(ObserveAllFriendsTripsUseCase.class);
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(observe.observe(), c));
        List<?> trips = (List<?>) ((RequestResult.Success<?>) first).getData();
        assertEquals(1, trips.size());
        assertEquals("Lisbon", ((UserFlightTripInfo) trips.get(0)).getName());
    }
}
