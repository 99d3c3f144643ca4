package ru.obletro.byair.features.user_flight_stats_full.store.commands;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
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
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import unnamed.RequestResult;
import unnamed.UserFlightStatsFullLoadResult;
import unnamed.Wrapper;

/**
 * The full stats store's load on the started app's dependencies: the stored full stats come out
 * of the stats use case paired with the stored user's home airport.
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

    @Test
    public void storedStatsComeWithTheHomeAirport() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        Json json = get(koin, Json.class);
        UserFlightFullStatsStorage storage = get(koin, UserFlightFullStatsStorage.class);
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(json.decodeFromString(
                UserFlightFullStatsResponseObj.Companion.serializer(), "{\"allTime\":" + part(0) + ",\"years\":[" + part(2024) + "]}").transform());
        UserDao dao = get(koin, UserDao.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO("u1", true, "Ann", null,
                "ann@example.org", new UserDTO.HomeAirportDTO(7L, "BCN", 41.29, 2.07),
                new UserDTO.AuthType.Email("ann@example.org"), "traveler"), c));
        try {
            UserFlightStatsFullLoadDataCommandHandler handler = new UserFlightStatsFullLoadDataCommandHandler(
                    get(koin, ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase.class),
                    get(koin, ru.obletro.i_user.use_case.GetLocalUserInfoUseCase.class));
            UserFlightStatsFullLoadResult result = (UserFlightStatsFullLoadResult) BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE, (s, c) -> TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(
                            handler.handle(FlowKt.flowOf(new UserFlightStatsFullStoreCommand.LoadData())),
                            (value, c3) -> value instanceof UserFlightStatsFullLoadResult loaded
                                    && loaded.getHomeAirport() != null
                                    && loaded.getStats() instanceof RequestResult.Success,
                            c2), c));
            assertEquals(new LocationInfo(41.29, 2.07), result.getHomeAirport());
            Object stats = ((RequestResult.Success<?>) result.getStats()).getData();
            UserFlightFullStatsInfo info = (UserFlightFullStatsInfo) ((Wrapper<?>) stats).getData();
            assertEquals(2024, info.getYears().get(0).getYear());
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("", c));
        }
    }
}
