package ru.obletro.byair.features.my_flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabUnfollowCommandHandler;
import ru.obletro.i_notifications.api.NotificationsApi;
import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest;
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest;
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.DispatcherProvider;
import unnamed.MyFlightsAction;
import unnamed.RequestResult;

/**
 * The my flights tab's unfollow: the flight and its codeshare reach the endpoint, only a done
 * unfollow is announced, and the outcome, a refusal included, goes on to the store.
 */
public class MyFlightsTabUnfollowCommandHandlerTest {

    private final List<String> calls = new ArrayList<>();
    private final List<UnfollowFlightsUseCase.FlightType> announced = new ArrayList<>();
    private RuntimeException refusal;

    private final NotificationsApi api = (NotificationsApi) Proxy.newProxyInstance(NotificationsApi.class.getClassLoader(),
            new Class<?>[]{NotificationsApi.class}, (proxy, method, args) -> {
                SubscribeToFlightRequest body = (SubscribeToFlightRequest) args[0];
                calls.add(method.getName() + " " + body.getFlightId() + " " + body.getCodeShareId() + " " + body.getPhone());
                if (refusal != null) throw refusal;
                return Unit.INSTANCE;
            });

    private final FlightUnfollowedRequest unfollowed = (params, continuation) -> {
        announced.add(params.getType());
        return Unit.INSTANCE;
    };

    private final MyFlightsTabUnfollowCommandHandler handler = new MyFlightsTabUnfollowCommandHandler(
            new UnfollowFlightsUseCase(new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(
                    DispatcherProvider.create(), new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> error)),
                    api, unfollowed));

    private final UnfollowFlightsUseCase.FlightType.Single flight = new UnfollowFlightsUseCase.FlightType.Single(
            21L, 7L, UnfollowFlightsUseCase.FlightType.Single.Mode.Completely.INSTANCE);

    private MyFlightsAction.MyFlightsResult.UnfollowResult run() throws InterruptedException {
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Flow<?> flow = handler.handle(FlowKt.flowOf(new MyFlightsTabStoreCommand.Unfollow.Flight(flight)));
            return FlowKt.toList(flow, events, continuation);
        });
        assertEquals(1, events.size());
        return (MyFlightsAction.MyFlightsResult.UnfollowResult) events.get(0);
    }

    @Test
    public void theFlightAndItsCodeshareAreUnfollowedAndAnnounced() throws InterruptedException {
        MyFlightsAction.MyFlightsResult.UnfollowResult result = run();

        assertTrue(result.getResult() instanceof RequestResult.Success);
        assertEquals(List.of("unsubscribeFlight 21 7 null"), calls);
        assertEquals(List.of(flight), announced);
    }

    @Test
    public void aRefusalReachesTheStoreAndIsNotAnnounced() throws InterruptedException {
        refusal = new IllegalStateException("offline");

        MyFlightsAction.MyFlightsResult.UnfollowResult result = run();

        assertSame(refusal, ((RequestResult.Failure) result.getResult()).getThrowable());
        assertTrue(announced.isEmpty());
    }
}
