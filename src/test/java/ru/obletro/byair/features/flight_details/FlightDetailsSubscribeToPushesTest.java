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
import ru.obletro.byair.features.flight_details.content.FlightDetailsRowsMapper;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToPushesCommandHandler;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.i_flights.repository.details.FlightDetailsRepository;
import ru.obletro.i_flights.repository.details.FlightDetailsStorage;
import ru.obletro.i_notifications.api.NotificationsApi;
import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest;
import ru.obletro.i_notifications.api.response.SubscribeToFlightNotificationsResponseObj;
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase;
import ru.obletro.network.response.BaseApiResponse;
import unnamed.DisplayFormatter;
import unnamed.DateFormatHelper;
import unnamed.DurationFormatter;
import unnamed.FormatBundle;
import unnamed.NumberFormatter;
import unnamed.FlightDetailsStoreMessages;
import unnamed.RequestResult;

/**
 * Following a flight from its page (the footer's button): the store's subscribe handler, over the
 * app's use case, listener and flight cache, follows the flight as the user's own with its pushes;
 * the cached flight is then followed, and the page maps it with its booking, notes and sharing rows
 * and without the follow button. A refused follow leaves the cached flight as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsSubscribeToPushesTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<SubscribeToFlightRequest> requests = new ArrayList<>();
    private boolean offline;
    private FlightDetailsStorage storage;

    @Before
    public void serveTheServer() throws InterruptedException {
        // The widget update after a follow enqueues work that this test never runs.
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
                    if (!method.getName().equals("subscribeToFlight")) throw new IOException("not served");
                    requests.add((SubscribeToFlightRequest) args[0]);
                    if (offline) throw new IOException("offline");
                    return new BaseApiResponse<>(new SubscribeToFlightNotificationsResponseObj("withUpdates", null));
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
        storage = koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("flight_id_7", FlightDetailsModuleTest.flight7(), c));
    }

    @After
    public void clear() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("flight_id_7", c));
        WorkManagerImpl.setDelegate(null);
    }

    /** The messages the handler gives for following flight 7 as its page shows it. */
    @SuppressWarnings("unchecked")
    private List<Object> follow() throws InterruptedException {
        FlightDetailsSubscribeToPushesCommandHandler handler = new FlightDetailsSubscribeToPushesCommandHandler(
                koin.get(Reflection.getOrCreateKotlinClass(SubscribeToFlightUseCase.class), null, null),
                koin.get(Reflection.getOrCreateKotlinClass(SubscribedToFlightListener.class), null, null),
                koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsRepository.class), null, null));
        FlightDetailsInfo shown = cached();
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(new FlightDetailsStoreCommand.SubscribeToPushes(shown, null))), new ArrayList<>(), c));
    }

    private FlightDetailsInfo cached() throws InterruptedException {
        return (FlightDetailsInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.get("flight_id_7", c));
    }

    private FlightDetailsRowsMapper mapper() {
        DisplayFormatter formatter = koin.get(Reflection.getOrCreateKotlinClass(DisplayFormatter.class), null, null);
        return new FlightDetailsRowsMapper(RuntimeEnvironment.getApplication().getResources(),
                new FormatBundle(new NumberFormatter(), new DateFormatHelper(formatter), new DurationFormatter(formatter)),
                java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
    }

    @Test
    public void aFollowedFlightIsTheUsersOwnAndItsPageDropsTheFollowButton() throws InterruptedException {
        assertTrue(mapper().map(cached()).getFooter() != null);

        List<Object> messages = follow();

        assertEquals(1, requests.size());
        assertEquals(7L, requests.get(0).getFlightId());
        assertEquals("mine", requests.get(0).getOwnership());
        assertTrue(messages.get(0) instanceof FlightDetailsStoreMessages.Message.Loading);
        assertTrue(((FlightDetailsStoreMessages.Message.Completed) messages.get(1)).getResult() instanceof RequestResult.Success);
        assertEquals(FlightSubscriptionType.WithPushNotification.INSTANCE, cached().getSubscriptionType());
        assertEquals(FlightDetailsInfo.FlightOwnership.Mine, cached().getOwnership());
        assertEquals(null, mapper().map(cached()).getFooter());
    }

    @Test
    public void aRefusedFollowLeavesTheCachedFlightUnfollowed() throws InterruptedException {
        offline = true;

        List<Object> messages = follow();

        assertTrue(((FlightDetailsStoreMessages.Message.Completed) messages.get(1)).getResult() instanceof RequestResult.Failure);
        assertEquals(FlightSubscriptionType.None.INSTANCE, cached().getSubscriptionType());
    }
}
