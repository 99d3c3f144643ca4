package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.data.UserFlightStatsFullAirportsViewOutEvent;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import unnamed.AirportsListItem;
import unnamed.BackStackEntry;
import unnamed.FilterItemState;
import unnamed.NavigationController;

/**
 * The airports stats screen on the started app's dependencies: full stats as the API sends them,
 * mapped and stored, reach the screen's view model (taken from the app's Koin with the route's
 * bundle, as the screen takes it); all years list the airports by flights, a picked year shows
 * only its airports, and a tapped airport of one flight opens that flight's details.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullAirportsVmTest {

    private static final String FLIGHT = "{\"id\":77,\"codeshareId\":null,\"code\":\"SU\",\"date\":\"2024-05-01\","
            + "\"arrivalCity\":\"Moscow\",\"departureCity\":\"Saint Petersburg\"}";
    private static final String ONE_FLIGHT_AIRPORT = "{\"id\":7,\"code\":\"LED\",\"countryName\":\"Russia\","
            + "\"countryFlag\":\"RU\",\"cityName\":\"Saint Petersburg\",\"flightsCount\":1,\"flightsRef\":\"ref-7\","
            + "\"singleFlight\":" + FLIGHT + "}";
    private static final String THREE_FLIGHTS_AIRPORT = "{\"id\":8,\"code\":\"KZN\",\"countryName\":\"Russia\","
            + "\"countryFlag\":\"RU\",\"cityName\":\"Kazan\",\"flightsCount\":3,\"flightsRef\":\"ref-8\",\"singleFlight\":null}";

    private static String part(int year, String airports) {
        return "{\"year\":" + year + ",\"map\":null,\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":0,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},"
                + "\"airports\":[" + airports + "],\"routes\":null,\"airlines\":null,"
                + "\"countries\":{\"visited\":0,\"total\":0,\"percentage\":0,\"regions\":null,\"top\":null,\"flags\":null,\"hasMore\":false},"
                + "\"aircraft\":{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null},"
                + "\"calendar\":{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null},"
                + "\"seatPreferences\":null,\"alliance\":null}";
    }

    @Test
    public void storedStatsShowTheAirportsByFlightsAndATappedOneFlightAirportOpensTheFlight() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        Json json = koin.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        UserFlightFullStatsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightFullStatsStorage.class), null, null);
        String response = "{\"allTime\":" + part(0, ONE_FLIGHT_AIRPORT + "," + THREE_FLIGHTS_AIRPORT)
                + ",\"years\":[" + part(2024, ONE_FLIGHT_AIRPORT) + "]}";
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(
                json.decodeFromString(UserFlightFullStatsResponseObj.Companion.serializer(), response).transform());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
        try {
            SelectTipCategoryRoute route = new SelectTipCategoryRoute(
                    new SelectTipCategoryRoute.AddFlightNoteParams(FilterItemState.SelectedFilterOption.INSTANCE));
            KClass<UserFlightStatsFullAirportsVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullAirportsVm.class);
            UserFlightStatsFullAirportsVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                    .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));

            List<Long> all = List.of();
            for (int i = 0; i < 500 && all.isEmpty(); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                all = airports(vm);
            }
            assertEquals(List.of(8L, 7L), all);
            assertTrue(vm.getState().getValue().getListItems().contains(new AirportsListItem.HeaderItem("2")));

            vm.onViewEvent(new UserFlightStatsFullAirportsViewOutEvent.YearSelected(2024, false));
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(7L), airports(vm));

            vm.onViewEvent(new UserFlightStatsFullAirportsViewOutEvent.AirportClicked(7L));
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

    private static List<Long> airports(UserFlightStatsFullAirportsVm vm) {
        return vm.getState().getValue().getListItems().stream()
                .filter(it -> it instanceof AirportsListItem.AirportItem)
                .map(it -> ((AirportsListItem.AirportItem) it).getAirport().getId())
                .toList();
    }
}
