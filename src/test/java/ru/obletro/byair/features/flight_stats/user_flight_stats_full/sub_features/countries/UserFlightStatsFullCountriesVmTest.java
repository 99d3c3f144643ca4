package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries;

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
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullVisitedInfoUiState;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import ru.obletro.uikit.TextSource;
import unnamed.BackStackEntry;
import unnamed.CountriesListItem;
import unnamed.FilterItemState;
import unnamed.NavigationController;
import unnamed.UserFlightStatsFullCountriesViewOutEvent;

/**
 * The countries stats screen on the started app's dependencies: full stats as the API sends them,
 * mapped and stored, reach the screen's view model (taken from the app's Koin with the route's
 * bundle, as the screen takes it); the header counts the countries, each region lists its
 * countries by flights under its flights' sum, and a tapped country of one flight opens that
 * flight's details.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullCountriesVmTest {

    private static final String FLIGHT = "{\"id\":77,\"codeshareId\":null,\"code\":\"SU\",\"date\":\"2024-05-01\","
            + "\"arrivalCity\":\"Moscow\",\"departureCity\":\"Saint Petersburg\"}";
    private static final String COUNTRIES = "{\"visited\":2,\"total\":195,\"percentage\":1,\"regions\":[{\"id\":1,"
            + "\"name\":\"Europe\",\"countries\":[{\"id\":7,\"name\":\"Russia\",\"flag\":\"ru\",\"flightsCount\":1,"
            + "\"flightsRef\":\"ref-7\",\"singleFlight\":" + FLIGHT + "},{\"id\":8,\"name\":\"Finland\",\"flag\":\"fi\","
            + "\"flightsCount\":3,\"flightsRef\":\"ref-8\",\"singleFlight\":null}]}],\"top\":null,\"flags\":null,\"hasMore\":false}";

    private static String part(int year) {
        return "{\"year\":" + year + ",\"map\":null,\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":0,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},"
                + "\"airports\":null,\"routes\":null,\"airlines\":null,\"countries\":" + COUNTRIES + ","
                + "\"aircraft\":{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null},"
                + "\"calendar\":{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null},"
                + "\"seatPreferences\":null,\"alliance\":null}";
    }

    @Test
    public void storedStatsListTheCountriesByRegionAndATappedOneFlightCountryOpensTheFlight() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        Json json = koin.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        UserFlightFullStatsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightFullStatsStorage.class), null, null);
        String response = "{\"allTime\":" + part(0) + ",\"years\":[" + part(2024) + "]}";
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(
                json.decodeFromString(UserFlightFullStatsResponseObj.Companion.serializer(), response).transform());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
        try {
            UserFlightStatsFullCountriesRoute route = new UserFlightStatsFullCountriesRoute(
                    new UserFlightStatsFullCountriesRoute.Params(FilterItemState.SelectedFilterOption.INSTANCE));
            KClass<UserFlightStatsFullCountriesVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullCountriesVm.class);
            UserFlightStatsFullCountriesVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                    .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));

            List<CountriesListItem> items = List.of();
            for (int i = 0; i < 500 && items.isEmpty(); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
                items = vm.getState().getValue().getItems();
            }
            List<Long> countries = items.stream()
                    .filter(it -> it instanceof CountriesListItem.CountryItem)
                    .map(it -> ((CountriesListItem.CountryItem) it).getStats().getId())
                    .toList();
            assertEquals(List.of(8L, 7L), countries);
            assertTrue(items.contains(new CountriesListItem.SectionHeader(new TextSource.StringSource("Europe"), "4")));
            UserFlightStatsFullVisitedInfoUiState header = items.stream()
                    .filter(it -> it instanceof CountriesListItem.CountryHeaderItem)
                    .map(it -> ((CountriesListItem.CountryHeaderItem) it).getHeader())
                    .findFirst().orElseThrow();
            assertEquals(195, header.getFirstCount());
            assertEquals(2, header.getSecondCount());

            vm.onViewEvent(new UserFlightStatsFullCountriesViewOutEvent.CountryClick(7L));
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
}
