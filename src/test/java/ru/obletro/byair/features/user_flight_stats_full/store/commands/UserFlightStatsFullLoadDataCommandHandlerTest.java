package ru.obletro.byair.features.user_flight_stats_full.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.domain.user.UserFlightFullStatsInfo;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import unnamed.RequestResult;
import unnamed.UserFlightStatsFullLoadResult;
import unnamed.Wrapper;

/**
 * The full stats store's load on the started app's dependencies: the stored full stats come out
 * of the stats use case paired with the stored user's home airport, and come without one while no
 * profile is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullLoadDataCommandHandlerTest {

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

    private static <T> T get(Koin koin, Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final UserFlightFullStatsStorage storage = get(koin, UserFlightFullStatsStorage.class);

    private void storeStats() throws InterruptedException {
        Json json = get(koin, Json.class);
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(json.decodeFromString(
                UserFlightFullStatsResponseObj.Companion.serializer(), "{\"allTime\":" + part(0) + ",\"years\":[" + part(2024) + "]}").transform());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
    }

    @After
    public void clearStats() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("", c));
    }

    /** The first result of the store's load that the given test accepts (bounded wait). */
    private UserFlightStatsFullLoadResult load(Function1<UserFlightStatsFullLoadResult, Boolean> accepts) throws InterruptedException {
        UserFlightStatsFullLoadDataCommandHandler handler = new UserFlightStatsFullLoadDataCommandHandler(
                get(koin, GetUserFlightFullStatsUseCase.class), get(koin, GetLocalUserInfoUseCase.class));
        return (UserFlightStatsFullLoadResult) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (s, c) -> TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(
                        handler.handle(FlowKt.flowOf(new UserFlightStatsFullStoreCommand.LoadData())),
                        (value, c3) -> value instanceof UserFlightStatsFullLoadResult loaded
                                && loaded.getStats() instanceof RequestResult.Success
                                && accepts.invoke(loaded),
                        c2), c));
    }

    private static int firstYear(UserFlightStatsFullLoadResult result) {
        Object stats = ((RequestResult.Success<?>) result.getStats()).getData();
        return ((UserFlightFullStatsInfo) ((Wrapper<?>) stats).getData()).getYears().get(0).getYear();
    }

    @Test
    public void storedStatsComeWithTheHomeAirport() throws Exception {
        storeStats();
        UserDao dao = get(koin, UserDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO("u1", true, "Ann", null,
                "ann@example.org", new UserDTO.HomeAirportDTO(7L, "BCN", 41.29, 2.07),
                new UserDTO.AuthType.Email("ann@example.org"), "traveler"), c));
        UserFlightStatsFullLoadResult result = load(it -> it.getHomeAirport() != null);
        assertEquals(new LocationInfo(41.29, 2.07), result.getHomeAirport());
        assertEquals(2024, firstYear(result));
    }

    /** No stored profile: the stats still come, without a home airport (the load waits for no profile). */
    @Test
    public void statsComeWithoutAStoredProfile() throws Exception {
        storeStats();
        UserFlightStatsFullLoadResult result = load(it -> true);
        assertNull(result.getHomeAirport());
        assertEquals(2024, firstYear(result));
    }
}
