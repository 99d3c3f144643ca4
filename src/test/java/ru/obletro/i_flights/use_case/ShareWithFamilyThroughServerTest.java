package ru.obletro.i_flights.use_case;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.domain.flights.FlightSubscribersInfo;
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase;
import ru.obletro.i_flights.api.FlightsApi;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * Share with family's use cases over the app's API client (App.kt's) against the backend's stand-in: a followed flight's
 * Telegram link, opened by a family member, makes them one of the flight's subscribers, as its list reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWithFamilyThroughServerTest {

    private static server.Backend backend;
    private static String baseUrl;
    private static String base;

    @BeforeClass
    public static void startServer() throws IOException {
        backend = new server.Backend(Path.of("stubs/server/world.json"), Clock.systemUTC());
        base = "http://localhost:" + backend.start(0) + "/";
        baseUrl = System.getProperty("api.base.url");
        System.setProperty("api.base.url", base);
    }

    @AfterClass
    public static void stopServer() {
        if (baseUrl == null) System.clearProperty("api.base.url");
        else System.setProperty("api.base.url", baseUrl);
        backend.stop();
    }

    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void aFamilyMemberWhoOpensTheTelegramLinkIsListedAmongTheSubscribers() throws Exception {
        // The stand-in's first schedule (a daily flight), two days on.
        long flightId = LocalDate.now().plusDays(2).toEpochDay() * 1000;
        Object followed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> koin(SubscribeToFlightUseCase.class)
                .invoke(new SubscribeToFlightUseCase.Params(flightId, new SubscribeToFlightUseCase.Mode.Push(null, "mine")), c));
        assertEquals(RequestResult.Success.class, followed.getClass());

        RequestResult<?> link = (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new GetShareFlightTelegramLinkUseCase(koin(RequestResultHandler.class), koin(FlightsApi.class)).invoke(new GetShareFlightTelegramLinkUseCase.Params(flightId, null), c));
        try (InputStream in = new URL(((RequestResult.Success<?>) link).getValue() + "?name=Anna").openStream()) {
            in.readAllBytes();
        }

        RequestResult<?> subscribers = (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new GetFlightSubscribersUseCase(koin(RequestResultHandler.class), koin(FlightsApi.class)).invoke(new GetFlightSubscribersUseCase.Params(flightId), c));
        FlightSubscribersInfo info = (FlightSubscribersInfo) ((RequestResult.Success<?>) subscribers).getValue();
        assertEquals(List.of("Anna"), info.getSubscribers().stream().map(FlightSubscribersInfo.Subscriber::getName).toList());
        assertEquals(FlightSubscribersInfo.Subscriber.Telegram.class, info.getSubscribers().get(0).getClass());
    }
}
