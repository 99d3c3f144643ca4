package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter;

import static org.junit.Assert.assertEquals;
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

import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterLoadFiltersCommandHandler;
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterStoreCommand;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase;
import unnamed.FilterState;
import unnamed.RequestResult;
import unnamed.Wrapper;

/**
 * The my flights filter sheet's load: the years of the trips, newest first, and the sources of the
 * chosen year, for the filter that the tab and the sheet share and the option the user tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsFilterLoadFiltersCommandHandlerTest {

    private static UserFlightTripInfo trip(int year, FlightSourceType source) {
        return new UserFlightTripInfo(year, LocalDate.of(year, 5, 1), "", 0L,
                Collections.singletonList((UserFlightInfo) null), Collections.emptyList(),
                FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0),
                UserFlightTripInfo.Purpose.None, Arrays.asList(source), UserFlightTripInfo.Status.Active, null);
    }

    private final List<UserFlightTripInfo> trips = Arrays.asList(trip(2022, FlightSourceType.Regular),
            trip(2024, FlightSourceType.FriendFlight), trip(2022, FlightSourceType.None));

    private final UserFlightsRepository repository = (UserFlightsRepository) Proxy.newProxyInstance(
            UserFlightsRepository.class.getClassLoader(), new Class<?>[]{UserFlightsRepository.class},
            (proxy, method, args) ->
                    FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(trips, unnamed.WrapperState.Loaded))));

    private GetUserTripsFiltersForDisplayUseCase.Result load(MyFlightsFilter clicked) throws InterruptedException {
        MyFlightsFilterLoadFiltersCommandHandler handler = new MyFlightsFilterLoadFiltersCommandHandler(
                new GetUserTripsFiltersUseCase(),
                new GetUserTripsFiltersForDisplayUseCase(new GetUserFlightsUseCase(repository)));
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As the store runs it; the shared filters stay open, so the first event is taken.
            Flow<?> flow = handler.handle(FlowKt.flowOf(new MyFlightsFilterStoreCommand.LoadFilters(clicked, null)));
            return FlowKt.toList(FlowKt.take(flow, 1), events, continuation);
        });
        RequestResult<?> result = ((FilterState.FiltersLoadState.Loaded) events.get(0)).getResult();
        return (GetUserTripsFiltersForDisplayUseCase.Result) ((RequestResult.Success<?>) result).getData();
    }

    private static List<String> years(GetUserTripsFiltersForDisplayUseCase.Result result) {
        List<String> years = new ArrayList<>();
        for (MyFlightsFilter.ByYear year : result.getYears()) {
            years.add(year instanceof MyFlightsFilter.ByYear.Year ? "" + ((MyFlightsFilter.ByYear.Year) year).getYear() : "all");
        }
        return years;
    }

    private static List<String> sources(GetUserTripsFiltersForDisplayUseCase.Result result) {
        List<String> sources = new ArrayList<>();
        for (MyFlightsFilter.BySource source : result.getSources()) {
            sources.add(source instanceof MyFlightsFilter.BySource.Source
                    ? ((MyFlightsFilter.BySource.Source) source).getSource().name() : "all");
        }
        return sources;
    }

    @Test
    public void theSheetOffersEveryYearNewestFirstAndEverySourceOfTheTrips() throws InterruptedException {
        GetUserTripsFiltersForDisplayUseCase.Result result = load(null);

        assertEquals(Arrays.asList("all", "2024", "2022"), years(result));
        // Sources come in the order the trips are listed (active trips: earliest first).
        assertEquals(Arrays.asList("all", "Regular", "None", "FriendFlight"), sources(result));
        assertTrue(result.getActive().getYear() instanceof MyFlightsFilter.ByYear.AllTime);
    }

    @Test
    public void aTappedYearBecomesTheSelectionAndNarrowsTheSources() throws InterruptedException {
        GetUserTripsFiltersForDisplayUseCase.Result result = load(new MyFlightsFilter.ByYear.Year(2022));

        assertEquals(2022, ((MyFlightsFilter.ByYear.Year) result.getActive().getYear()).getYear());
        assertEquals(Arrays.asList("all", "2024", "2022"), years(result));
        assertEquals(Arrays.asList("all", "Regular", "None"), sources(result));
    }
}
