package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import unnamed.AirlinesListItem;
import unnamed.BackStackEntry;
import unnamed.FilterItemState;
import unnamed.NavigationController;
import unnamed.UserFlightStatsFullAirlinesViewOutEvent;
import unnamed.AirlinesStatsParamsProvider;

/**
 * The airlines stats screen on the started app's dependencies: full stats as the API sends them,
 * mapped and stored, reach the screen's view model (taken from the app's Koin with the route's
 * bundle, as the screen takes it); all years list the airlines by flights, a picked year shows
 * only its airlines, and a tapped airline of one flight opens that flight's details.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullAirlinesVmTest {

    private static final String FLIGHT = "{\"id\":77,\"codeshareId\":null,\"code\":\"SU\",\"date\":\"2024-05-01\","
            + "\"arrivalCity\":\"Moscow\",\"departureCity\":\"Saint Petersburg\"}";
    private static final String ONE_FLIGHT_AIRLINE = "{\"id\":7,\"name\":\"Aeroflot\",\"squareImage\":null,"
            + "\"flightsCount\":1,\"flightsRef\":\"ref-7\",\"singleFlight\":" + FLIGHT + "}";
    private static final String THREE_FLIGHTS_AIRLINE = "{\"id\":8,\"name\":\"Finnair\",\"squareImage\":null,"
            + "\"flightsCount\":3,\"flightsRef\":\"ref-8\",\"singleFlight\":null}";

    private static String part(int year, String airlines) {
        return "{\"year\":" + year + ",\"map\":null,\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":0,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},"
                + "\"airports\":null,\"routes\":null,\"airlines\":[" + airlines + "],"
                + "\"countries\":{\"visited\":0,\"total\":0,\"percentage\":0,\"regions\":null,\"top\":null,\"flags\":null,\"hasMore\":false},"
                + "\"aircraft\":{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null},"
                + "\"calendar\":{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null},"
                + "\"seatPreferences\":null,\"alliance\":null}";
    }

    @Test
    public void storedStatsShowTheAirlinesByFlightsAndATappedOneFlightAirlineOpensTheFlight() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        Json json = koin.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        UserFlightFullStatsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightFullStatsStorage.class), null, null);
        String response = "{\"allTime\":" + part(0, ONE_FLIGHT_AIRLINE + "," + THREE_FLIGHTS_AIRLINE)
                + ",\"years\":[" + part(2024, ONE_FLIGHT_AIRLINE) + "]}";
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(
                json.decodeFromString(UserFlightFullStatsResponseObj.Companion.serializer(), response).transform());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
        try {
            UserFlightStatsFullAirlinesRoute route = new UserFlightStatsFullAirlinesRoute(
                    new UserFlightStatsFullAirlinesRoute.CommonBottomSheetInfoParams(FilterItemState.SelectedFilterOption.INSTANCE));
            KClass<UserFlightStatsFullAirlinesVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullAirlinesVm.class);
            UserFlightStatsFullAirlinesVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                    .get(kClass, null, new AirlinesStatsParamsProvider(route.getArgs()));

            List<Long> all = List.of();
            for (int i = 0; i < 500 && all.isEmpty(); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                all = airlines(vm);
            }
            assertEquals(List.of(8L, 7L), all);
            assertTrue(vm.getState().getValue().getItems().contains(new AirlinesListItem.Header("2")));

            vm.onViewEvent(new UserFlightStatsFullAirlinesViewOutEvent.FilterChanged(2024, false));
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(7L), airlines(vm));

            vm.onViewEvent(new UserFlightStatsFullAirlinesViewOutEvent.AirlineSelected(7L));
            NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
            Object top = null;
            for (int i = 0; i < 500 && !(top instanceof FlightDetailsRoute); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
                top = stack.isEmpty() ? null : stack.get(stack.size() - 1).getDestination();
            }
            assertTrue(top instanceof FlightDetailsRoute);
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("", c));
        }
    }

    private static List<Long> airlines(UserFlightStatsFullAirlinesVm vm) {
        return vm.getState().getValue().getItems().stream()
                .filter(it -> it instanceof AirlinesListItem.Airline)
                .map(it -> ((AirlinesListItem.Airline) it).getState().getId())
                .toList();
    }
}
