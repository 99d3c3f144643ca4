package ru.obletro.byair.features.my_flights_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterStoreCommand;
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterUpdateActiveFiltersCommandHandler;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.domain.flights.SelectedMyFlightsFilter;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase;
import unnamed.FiltersUpdated;
import unnamed.MyFlightsAction;

/** The my flights filter's update handler and the tab's trips filter handler, over one filters use case. */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsTripsFilterHandlersTest {

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The first thing the tab's trips filter handler reports for one SubscribeToTripsFilterInfo. */
    private static boolean reportedDefault(GetUserTripsFiltersUseCase useCase) throws InterruptedException {
        MyFlightsTabSubscribeToTripsFilterCommandHandler handler = new MyFlightsTabSubscribeToTripsFilterCommandHandler(useCase);
        Object first = run((scope, c) -> FlowKt.first(
                handler.handle(FlowKt.flowOf(new MyFlightsTabStoreCommand.SubscribeToTripsFilterInfo())), c));
        return ((MyFlightsAction.MyFlightsResult.ToggleResult) first).getEnabled();
    }

    @Test
    public void anAppliedYearReachesTheTabAsANonDefaultFilter() throws InterruptedException {
        GetUserTripsFiltersUseCase useCase = new GetUserTripsFiltersUseCase();
        assertTrue(reportedDefault(useCase));

        SelectedMyFlightsFilter chosen = new SelectedMyFlightsFilter(
                new MyFlightsFilter.Type.Own(), new MyFlightsFilter.Status.Active(),
                new MyFlightsFilter.ByYear.Year(2024), new MyFlightsFilter.BySource.All());
        List<Object> out = new ArrayList<>();
        MyFlightsFilterUpdateActiveFiltersCommandHandler update = new MyFlightsFilterUpdateActiveFiltersCommandHandler(useCase);
        run((scope, c) -> FlowKt.toList(update.handle(FlowKt.flowOf(new MyFlightsFilterStoreCommand.UpdateActiveFilters(chosen))), out, c));

        assertEquals(1, out.size());
        assertTrue(out.get(0) instanceof FiltersUpdated);
        assertFalse(reportedDefault(useCase));
    }
}
