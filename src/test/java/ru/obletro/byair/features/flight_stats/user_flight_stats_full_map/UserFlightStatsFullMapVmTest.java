package ru.obletro.byair.features.flight_stats.user_flight_stats_full_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Optional;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMapState;
import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullRoute;
import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullVm;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import unnamed.FlightStatsEvent;
import unnamed.NavigationController;
import unnamed.RouterCommands;

/**
 * The full stats map on the started app's dependencies, over stored full stats: the in-the-air
 * card's map tap on the full stats screen opens the map for all time, whose view model (taken from
 * the app's Koin with the route's bundle, as the screen takes it) draws the all-time routes; a year
 * draws its own routes from the camera point it was opened with, and a year the stats lack falls
 * back to all time.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullMapVmTest {

    private static final String ALL_TIME_ROUTE = "{\"depLat\":59.8,\"depLon\":30.3,\"arrLat\":55.9,\"arrLon\":37.4,\"count\":2}";
    private static final String YEAR_ROUTE = "{\"depLat\":60.3,\"depLon\":24.9,\"arrLat\":52.3,\"arrLon\":4.7,\"count\":1}";

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final UserFlightFullStatsStorage storage =
            koin.get(Reflection.getOrCreateKotlinClass(UserFlightFullStatsStorage.class), null, null);
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    private static String part(int year, String route) {
        return "{\"year\":" + year + ",\"map\":[" + route + "],\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":0,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},"
                + "\"airports\":null,\"routes\":null,\"airlines\":null,"
                + "\"countries\":{\"visited\":0,\"total\":0,\"percentage\":0,\"regions\":null,\"top\":null,\"flags\":null,\"hasMore\":false},"
                + "\"aircraft\":{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null},"
                + "\"calendar\":{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null},"
                + "\"seatPreferences\":null,\"alliance\":null}";
    }

    @Before
    public void storeStats() throws InterruptedException {
        Json json = koin.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        String response = "{\"allTime\":" + part(0, ALL_TIME_ROUTE) + ",\"years\":[" + part(2024, YEAR_ROUTE) + "]}";
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(
                json.decodeFromString(UserFlightFullStatsResponseObj.Companion.serializer(), response).transform());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
    }

    @After
    public void clearStats() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("", c));
    }

    @Test
    public void theMapTapOfTheFullStatsOpensTheAllTimeMap() throws Exception {
        UserFlightStatsFullRoute statsRoute = new UserFlightStatsFullRoute();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, statsRoute, c));
        KClass<UserFlightStatsFullVm> statsClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        UserFlightStatsFullVm statsVm = koin.getOrCreateScope(statsRoute.key(), new TypeQualifier(statsClass), null)
                .get(statsClass, null, null);

        statsVm.onViewEvent(FlightStatsEvent.OnOpenMap.INSTANCE);
        Optional<UserFlightStatsFullMapScreen> map = Optional.empty();
        for (int i = 0; i < 500 && map.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            map = router.getStateFlow().getValue().getBackStack().stream()
                    .map(it -> it.getDestination())
                    .filter(it -> it instanceof UserFlightStatsFullMapScreen)
                    .map(it -> (UserFlightStatsFullMapScreen) it)
                    .findFirst();
        }
        assertNull(map.orElseThrow().getParams().getYear());

        assertEquals(List.of(line(59.8, 30.3, 55.9, 37.4, 2)), lines(mapVm(map.get()), 1));
    }

    @Test
    public void aYearDrawsItsRoutesFromItsPointAndAYearWithoutStatsDrawsAllTime() throws Exception {
        LocationInfo point = new LocationInfo(48.8, 2.3);
        UserFlightStatsFullMapVm year = mapVm(new UserFlightStatsFullMapScreen(new UserFlightStatsFullMapScreen.Params(2024, point)));
        assertEquals(List.of(line(60.3, 24.9, 52.3, 4.7, 1)), lines(year, 1));
        assertEquals(point, year.getState().getValue().getMapState().getZoomPoint());

        UserFlightStatsFullMapVm missing = mapVm(new UserFlightStatsFullMapScreen(new UserFlightStatsFullMapScreen.Params(2023, null)));
        assertEquals(List.of(line(59.8, 30.3, 55.9, 37.4, 2)), lines(missing, 1));
    }

    private UserFlightStatsFullMapVm mapVm(UserFlightStatsFullMapScreen route) {
        KClass<UserFlightStatsFullMapVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullMapVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));
    }

    private static List<UserFlightsMapState.UserFlightsMapLine> lines(UserFlightStatsFullMapVm vm, int count) throws InterruptedException {
        List<UserFlightsMapState.UserFlightsMapLine> lines = vm.getState().getValue().getMapState().getLines();
        for (int i = 0; i < 500 && lines.size() != count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            lines = vm.getState().getValue().getMapState().getLines();
        }
        return lines;
    }

    private static UserFlightsMapState.UserFlightsMapLine line(double depLat, double depLon, double arrLat, double arrLon, int visits) {
        return new UserFlightsMapState.UserFlightsMapLine(new LocationInfo(depLat, depLon), new LocationInfo(arrLat, arrLon), visits);
    }
}
