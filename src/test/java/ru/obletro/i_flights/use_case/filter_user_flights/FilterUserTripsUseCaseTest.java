package ru.obletro.i_flights.use_case.filter_user_flights;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.domain.flights.SelectedMyFlightsFilter;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightTripInfo;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The use case merges both lists, keeps the selected status's trips and hands them back in the
 * selected list's own wrapper; a failed other list adds no trips.
 */
public class FilterUserTripsUseCaseTest {

    private static UserFlightTripInfo trip(long id, UserFlightTripInfo.Status status) {
        return new UserFlightTripInfo(id, LocalDate.of(2024, 5, 1), "", 0L,
                Collections.singletonList((UserFlightInfo) null), Collections.emptyList(),
                FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0),
                UserFlightTripInfo.Purpose.None, Arrays.asList(FlightSourceType.Regular), status, null);
    }

    @Test
    public void finishedTripsKeepTheFinishedListsStateWhenTheActiveListFailed() throws InterruptedException {
        SelectedMyFlightsFilter filter = new SelectedMyFlightsFilter(
                new MyFlightsFilter.Type.Own(), new MyFlightsFilter.Status.Finished(),
                new MyFlightsFilter.ByYear.AllTime(), new MyFlightsFilter.BySource.All());
        RequestResult<Wrapper<List<UserFlightTripInfo>>> finished = new RequestResult.Success<>(new Wrapper<>(
                Arrays.asList(trip(3, UserFlightTripInfo.Status.Finished), trip(4, UserFlightTripInfo.Status.Active)),
                WrapperState.Cached));
        FilterUserTripsUseCase.Params params = new FilterUserTripsUseCase.Params(
                filter, new RequestResult.Failure(new IllegalStateException("offline")), finished);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new FilterUserTripsUseCase().invoke(params, continuation));

        Wrapper<?> wrapper = (Wrapper<?>) ((RequestResult.Success<?>) result).getData();
        List<Long> ids = new ArrayList<>();
        for (Object trip : (List<?>) wrapper.getData()) {
            ids.add(((UserFlightTripInfo) trip).getId());
        }
        assertEquals(Collections.singletonList(3L), ids);
        assertEquals(WrapperState.Cached, wrapper.getState());
    }
}
