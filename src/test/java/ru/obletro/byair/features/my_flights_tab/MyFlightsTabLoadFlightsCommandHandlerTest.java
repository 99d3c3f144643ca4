package ru.obletro.byair.features.my_flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabLoadFlightsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import unnamed.MyFlightsAction.MyFlightsResult.ReloadResult;
import unnamed.MyFlightsAction.MyFlightsResult.TripsLoadedResult;
import unnamed.RequestResult;
import unnamed.Wrapper;

/**
 * The my flights tab's load: loading first, then the trips of the active filter with the flight
 * counts of both statuses, the filter's type, year and source choosing which stored trips count.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsTabLoadFlightsCommandHandlerTest {

    private final List<String> asked = new ArrayList<>();
    private final GetUserTripsFiltersUseCase filters = new GetUserTripsFiltersUseCase();

    // A trip of that year, source and number of flights (the flights' own details play no part).
    private static UserFlightTripInfo trip(long id, int year, FlightSourceType source, int flights) {
        return new UserFlightTripInfo(id, LocalDate.of(year, 5, 1), "", 0L,
                Collections.nCopies(flights, (UserFlightInfo) null), Collections.emptyList(),
                FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0),
                UserFlightTripInfo.Purpose.None, Arrays.asList(source), UserFlightTripInfo.Status.Active, null);
    }

    private final List<UserFlightTripInfo> active = Arrays.asList(
            trip(1, 2024, FlightSourceType.Regular, 2), trip(2, 2023, FlightSourceType.FriendFlight, 1));
    private final List<UserFlightTripInfo> finished = Arrays.asList(trip(3, 2022, FlightSourceType.Regular, 4));

    private final UserFlightsRepository repository = (UserFlightsRepository) Proxy.newProxyInstance(
            UserFlightsRepository.class.getClassLoader(), new Class<?>[]{UserFlightsRepository.class},
            (proxy, method, args) -> {
                asked.add(method.getName() + " " + args[1]);
                List<UserFlightTripInfo> trips = method.getName().equals("getActiveUserFlights") ? active : finished;
                return FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(trips, unnamed.WrapperState.Loaded)));
            });

    private TripsLoadedResult load() throws InterruptedException {
        MyFlightsTabLoadFlightsCommandHandler handler = new MyFlightsTabLoadFlightsCommandHandler(
                new GetUserFlightsUseCase(repository), filters,
                new TooltipsUseCase(new TooltipsStorage(RuntimeEnvironment.getApplication())));
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As the store runs it; the filters stay open, so the first two events are taken.
            Flow<?> flow = handler.handle(FlowKt.flowOf(new MyFlightsTabStoreCommand.LoadUserFlights()));
            return FlowKt.toList(FlowKt.take(flow, 2), events, continuation);
        });
        assertTrue(events.get(0) instanceof ReloadResult);
        return (TripsLoadedResult) events.get(1);
    }

    private static List<Long> ids(TripsLoadedResult event) {
        List<Long> ids = new ArrayList<>();
        for (Object trip : (List<?>) ((Wrapper<?>) ((RequestResult.Success<?>) event.getTrips()).getData()).getData()) {
            ids.add(((UserFlightTripInfo) trip).getId());
        }
        return ids;
    }

    @Test
    public void theOwnActiveTripsComeWithTheFlightCountsOfBothStatuses() throws InterruptedException {
        TripsLoadedResult event = load();

        assertEquals(Arrays.asList(2L, 1L), ids(event));
        assertTrue(event.getStatus() instanceof MyFlightsFilter.Status.Active);
        assertEquals(3, event.getActiveCount());
        assertEquals(4, event.getFinishedCount());
        assertTrue(event.getHasFlights());
        assertTrue(event.getHasOtherStatusFlights());
        assertEquals(Arrays.asList("getActiveUserFlights Own", "getFinishedUserFlights Own"), asked);
    }

    @Test
    public void theFiltersTypeYearAndSourceChooseTheTripsThatCount() throws InterruptedException {
        filters.updateActive(f -> new ru.obletro.domain.flights.SelectedMyFlightsFilter(
                new MyFlightsFilter.Type.Friends(), new MyFlightsFilter.Status.Active(),
                new MyFlightsFilter.ByYear.Year(2023), new MyFlightsFilter.BySource.Source(FlightSourceType.FriendFlight)));

        TripsLoadedResult event = load();

        assertEquals(Arrays.asList(2L), ids(event));
        assertEquals(1, event.getActiveCount());
        assertEquals(0, event.getFinishedCount());
        assertFalse(event.getHasOtherStatusFlights());
        assertEquals(Arrays.asList("getActiveUserFlights Friends", "getFinishedUserFlights Friends"), asked);
    }
}
