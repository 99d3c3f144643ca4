package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUnsubscribePushesCommandHandler;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.i_flights.repository.details.FlightDetailsRepository;
import ru.obletro.i_flights.repository.details.FlightDetailsStorage;
import ru.obletro.i_notifications.api.NotificationsApi;
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase;
import unnamed.FlightDetailsStoreMessages;
import unnamed.RequestResult;

/**
 * The flight page store's unsubscribe handler, over the app's use case, listener and flight cache:
 * a removed push subscription leaves the cached flight with no subscription and no ownership; a
 * removal that failed leaves the cached flight as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsUnsubscribePushesTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<Object> unsubscribed = new ArrayList<>();
    private boolean offline;
    private FlightDetailsStorage storage;

    @Before
    public void serveTheServer() throws InterruptedException {
        // The widget update after a removal enqueues work that this test never runs.
        WorkManagerImpl.setDelegate(null);
        Context context = RuntimeEnvironment.getApplication();
        Executor never = runnable -> { };
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(never)
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(NotificationsApi.class.getClassLoader(), new Class<?>[]{NotificationsApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("unsubscribeFlight")) throw new IOException("not served");
                    unsubscribed.add(args[0]);
                    if (offline) throw new IOException("offline");
                    return Unit.INSTANCE;
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        storage = koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        FlightDetailsInfo followed = FlightDetailsModuleTest.flight7(",\"viewerRelation\":\"mine\",\"pushSubscriptionType\":\"withUpdates\"");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("flight_id_7", followed, c));
    }

    @After
    public void clear() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("flight_id_7", c));
        WorkManagerImpl.setDelegate(null);
    }

    /** The messages the handler gives for removing flight 7's push subscription. */
    @SuppressWarnings("unchecked")
    private List<Object> unsubscribe() throws InterruptedException {
        FlightDetailsUnsubscribePushesCommandHandler handler = new FlightDetailsUnsubscribePushesCommandHandler(
                koin.get(Reflection.getOrCreateKotlinClass(UnfollowFlightsUseCase.class), null, null),
                koin.get(Reflection.getOrCreateKotlinClass(SubscribedToFlightListener.class), null, null),
                koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsRepository.class), null, null));
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(new FlightDetailsStoreCommand.UnsubscribePushes(7L, null))), new ArrayList<>(), c));
    }

    private FlightDetailsInfo cached() throws InterruptedException {
        return (FlightDetailsInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.get("flight_id_7", c));
    }

    @Test
    public void aRemovedSubscriptionLeavesTheCachedFlightUnfollowed() throws InterruptedException {
        List<Object> messages = unsubscribe();

        assertEquals(1, unsubscribed.size());
        assertTrue(messages.get(0) instanceof FlightDetailsStoreMessages.Message.Loading);
        assertTrue(((FlightDetailsStoreMessages.Message.Completed) messages.get(1)).getResult() instanceof RequestResult.Success);
        assertEquals(FlightSubscriptionType.None.INSTANCE, cached().getSubscriptionType());
        assertEquals(FlightDetailsInfo.FlightOwnership.None, cached().getOwnership());
    }

    @Test
    public void aFailedRemovalLeavesTheCachedFlightFollowed() throws InterruptedException {
        offline = true;

        List<Object> messages = unsubscribe();

        assertEquals(1, unsubscribed.size());
        assertTrue(((FlightDetailsStoreMessages.Message.Completed) messages.get(1)).getResult() instanceof RequestResult.Failure);
        assertEquals(FlightSubscriptionType.WithPushNotification.INSTANCE, cached().getSubscriptionType());
        assertEquals(FlightDetailsInfo.FlightOwnership.Mine, cached().getOwnership());
    }
}
