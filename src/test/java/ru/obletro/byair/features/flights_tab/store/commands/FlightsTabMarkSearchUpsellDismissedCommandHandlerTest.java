package ru.obletro.byair.features.flights_tab.store.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.i_tooltips.data.AppTooltip;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import unnamed.RequestResult;

/** Dismissing the flights search upsell counts against that tooltip only. */
@RunWith(RobolectricTestRunner.class)
public class FlightsTabMarkSearchUpsellDismissedCommandHandlerTest {

    @Test
    public void aDismissedSearchUpsellIsNoLongerDueAndTheStatsUpsellStillIs() throws InterruptedException {
        TooltipsUseCase tooltips = new TooltipsUseCase(new TooltipsStorage(RuntimeEnvironment.getApplication()));
        FlightsTabMarkSearchUpsellDismissedCommandHandler handler = new FlightsTabMarkSearchUpsellDismissedCommandHandler(tooltips);
        List<Object> events = new ArrayList<>();

        // The handler writes before it hands back its flow, so it is run to its end first.
        Flow<?> flow = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> handler.doWork(new FlightsTabStoreCommand.MarkSearchUpsellDismissed(), continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, events, continuation));

        assertEquals(0, events.size());
        assertEquals(new RequestResult.Success<>(false), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> tooltips.invoke(new TooltipsUseCase.Params(AppTooltip.AutoScanEmailFlightsSearchUpsell), c)));
        assertEquals(new RequestResult.Success<>(true), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> tooltips.invoke(new TooltipsUseCase.Params(AppTooltip.AutoScanEmailStatsUpsell), c)));
    }
}
