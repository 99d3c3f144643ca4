package ru.obletro.byair.features.user_flight_stats_full.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import unnamed.FilterItemState;
import unnamed.FlightStatsEvent;
import unnamed.FlightStatsState;
import unnamed.UserFlightStatsFullStore;
import unnamed.RequestResult;
import unnamed.UserFlightStatsFullLoadResult;
import unnamed.UserFlightStatsFullStoreEffects;
import unnamed.UserFlightStatsItem;

/**
 * The full stats store from the app's Koin: it starts loading; back closes the screen (the close
 * handler's Closed goes out as news); the stored stats become the sections of the selected year,
 * and a failed load the error.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullStoreTest {

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @After
    public void tearDown() throws InterruptedException {
        CoroutineScopeKt.cancel(scope, null);
        UserFlightFullStatsStorage storage = get(UserFlightFullStatsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("", c));
    }

    private static String part(int year) {
        return "{\"year\":" + year + ",\"map\":null,\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":12,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},"
                + "\"airports\":null,\"routes\":null,\"airlines\":null,"
                + "\"countries\":{\"visited\":0,\"total\":0,\"percentage\":0,\"regions\":null,\"top\":null,\"flags\":null,\"hasMore\":false},"
                + "\"aircraft\":{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null},"
                + "\"calendar\":{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null},"
                + "\"seatPreferences\":null,\"alliance\":null}";
    }

    /** The store's first state that the test accepts (bounded wait). */
    private static FlightStatsState await(UserFlightStatsFullStore store, Function1<FlightStatsState, Boolean> accepts)
            throws InterruptedException {
        return (FlightStatsState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.getState(),
                    (value, c3) -> accepts.invoke((FlightStatsState) value), c2), c));
    }

    private static void storeStats() throws InterruptedException {
        Json json = get(Json.class);
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(json.decodeFromString(
                UserFlightFullStatsResponseObj.Companion.serializer(), "{\"allTime\":" + part(0) + ",\"years\":[" + part(2024) + "]}").transform());
        UserFlightFullStatsStorage storage = get(UserFlightFullStatsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
    }

    @Test
    public void storedStatsBecomeTheSelectedYearsSections() throws InterruptedException {
        storeStats();
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);
        FlightStatsState.DataState data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState);
        // The stored stats hold no alliance: its section is left out.
        List<Class<?>> sections = data.getItems().stream().filter(it -> !(it instanceof UserFlightStatsItem.Spacer))
                .<Class<?>>map(Object::getClass).toList();
        assertEquals(List.of(UserFlightStatsItem.Airports.class, UserFlightStatsItem.Countries.class,
                UserFlightStatsItem.Airlines.class, UserFlightStatsItem.Routes.class), sections);
        assertEquals(2, data.getFilter().getOptions().size());
        assertTrue(data.getFilter().getOptions().get(0).isSelected());

        store.dispatch(new FlightStatsEvent.FilterSelected(2024, true));
        data = (FlightStatsState.DataState) await(store, it -> it instanceof FlightStatsState.DataState d
                && d.getSelected() instanceof FilterItemState.SelectedYearSpecific);
        assertTrue(data.getFilter().getOptions().get(1).isSelected());

        store.dispatch(FlightStatsEvent.ShowAll.INSTANCE);
        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertEquals(new FilterItemState.SelectedYearSpecific(2024),
                ((UserFlightStatsFullStoreEffects.Country) news).getCountryCode());
    }

    /** The store's reducer runs in dispatch: a failed load shows the error, and retry loads again. */
    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.dispatch(new UserFlightStatsFullLoadResult(new RequestResult.Failure(new IllegalStateException("offline")), null));
        assertTrue(store.getState().getValue() instanceof FlightStatsState.ErrorState);

        store.dispatch(FlightStatsEvent.RetryClick.INSTANCE);
        assertTrue(store.getState().getValue() instanceof FlightStatsState.LoadingState);
    }

    @Test
    public void backClosesTheScreen() throws InterruptedException {
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);
        assertTrue(store.getState().getValue() instanceof FlightStatsState.LoadingState);

        store.dispatch(FlightStatsEvent.ToolbarBackClick.INSTANCE);
        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertTrue(news instanceof UserFlightStatsFullStoreEffects.Closed);
    }
}
